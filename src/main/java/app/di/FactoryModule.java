/*
 * Builder whose savedStateHandle and viewModelLifecycle setters return this unchanged, so every
 * ViewModelFactory it builds depends only on the two components given to the constructor.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Only stores the two components; the handle and lifecycle it is given are not kept.
 */
public final class FactoryModule implements ViewModelComponentBuilder {

  public final AppComponent component;
  public final SingletonComponent singletonComponent;

  public FactoryModule(AppComponent component,
      SingletonComponent singletonComponent) {
    this.component = component;
    this.singletonComponent = singletonComponent;
  }

  @Override
  public FactoryModule savedStateHandle(SavedStateHandle handle) {
    return this;
  }

  @Override
  public FactoryModule viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    return this;
  }

  @Override
  public ViewModelFactory build() {
    // Each call makes a new factory with eleven new SwitchingProviders, even when called again on
    // the same builder.
    return new ViewModelFactory(component, singletonComponent);
  }

}
