/*
 * Builder that SingletonComponent hands out for each activity: it carries the AppComponent and
 * SingletonComponent into every ViewModelComponent it builds, while the Activity given to
 * activity() is only stored and is not passed to build().
 */
package app.di;

import android.app.Activity;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityComponentHolder implements ActivityComponentBuilder {
  public final AppComponent component;

  public final SingletonComponent singletonComponent;

  /**
   * Not set by the constructor; stays null until activity() assigns it.
   */
  public Activity activity;

  public ActivityComponentHolder(AppComponent component, SingletonComponent singletonComponent) {
    this.component=component;
    this.singletonComponent=singletonComponent;
  }

  @Override
  public ActivityComponentHolder activity(Activity activity) {
    this.activity=activity;
    return this;
  }

  @Override
  public ViewModelComponent build() {
    return new ViewModelComponent(component, singletonComponent);
  }
}
