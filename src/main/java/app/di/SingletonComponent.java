/*
 * Retained-scope component created by ComponentHolder from an AppComponent. It holds one memoized
 * retained lifecycle and makes activity component builders that carry both the app component and
 * itself.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonComponent extends AbstractSingletonComponent {
  public final AppComponent appModule;

  /**
   * DoubleCheck memoizes the wrapped provider, so the first get creates a RetainedLifecycleImpl
   * and later calls return that same instance.
   */
  public Provider<ActivityRetainedLifecycle> viewModelProvider;

  public final SingletonComponent self = this;

  public SingletonComponent(AppComponent appModule) {
    this.appModule = appModule;
    this.viewModelProvider = DoubleCheck.provider(new NewInstanceProvider<>());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return viewModelProvider.get();
  }

  @Override
  public ActivityComponentHolder activityComponentBuilder() {
    // A new builder on each call, carrying this component so activity components can reach its
    // scope.
    return new ActivityComponentHolder(appModule, self);
  }

  public static final class NewInstanceProvider<T> implements Provider<T> {
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Creates a new lifecycle on every call; the single-instance guarantee comes only from the
      // DoubleCheck wrapping.
      return (T) new RetainedLifecycleImpl();
    }
  }
}
