package app.di2;

import lifecycle.RetainedLifecycleImpl;
import providers.InstanceProvider;
import retained.RetainedLifecycle;
import scoping.ScopedProviders;

public final class SingletonComponent extends AbstractSingletonComponent {
  public final AppComponent appModule;

  public InstanceProvider<RetainedLifecycle> viewModelProvider;

  public final SingletonComponent self = this;

  public SingletonComponent(AppComponent appModule) {
    this.appModule = appModule;
    this.viewModelProvider = ScopedProviders.cached(new NewInstanceProvider<>());
  }

  @Override
  public RetainedLifecycle b() {
    return viewModelProvider.get();
  }

  /**
   * Returns a new holder on each call, with its activity unset.
   */
  @Override
  public ActivityComponentHolder a() {
    return new ActivityComponentHolder(appModule, self);
  }

  /**
   * Each get builds a new RetainedLifecycleImpl; T must accept it, or callers hit
   * ClassCastException.
   */
  public static final class NewInstanceProvider<T> implements InstanceProvider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}
