package app.di2;

import android.app.Activity;

public final class ActivityComponentHolder {
  public final AppComponent component;

  public final SingletonComponent singletonComponent;

  /**
   * Not set by the constructor; stays null until assigned.
   */
  public Activity activity;

  public ActivityComponentHolder(AppComponent component, SingletonComponent singletonComponent) {
    this.component=component;
    this.singletonComponent=singletonComponent;
  }
}
