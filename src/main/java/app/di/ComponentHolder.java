package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Only wraps the AppComponent given to the constructor; build() makes a retained component from it.
 */
public final class ComponentHolder implements ActivityRetainedComponentBuilder {
  public final AppComponent component;
  public ComponentHolder(AppComponent component){
    this.component=component;
  }

  @Override
  public SingletonComponent build() {
    return new SingletonComponent(component);
  }
}
