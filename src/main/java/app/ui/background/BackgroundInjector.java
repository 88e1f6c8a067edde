/*
 * Injection hook for an activity component; it carries no dependencies.
 */
package app.ui.background;

/**
 * Injector the activity component implements; injectBackground has nothing to inject.
 */
public interface BackgroundInjector {
  void injectBackground();
}
