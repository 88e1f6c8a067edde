package app.di2;

import viewmodels.ViewModelScopeBuilder;

/**
 * Only stores the two components; it declares no methods of its own.
 */
public final class FactoryModule implements ViewModelScopeBuilder {

  public final AppComponent component;
  public final SingletonComponent singletonComponent;

  public FactoryModule(AppComponent component,
      SingletonComponent singletonComponent) {
    this.component = component;
    this.singletonComponent = singletonComponent;
  }

}
