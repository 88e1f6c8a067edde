/*
 * One no-argument method, with nothing passed in from the caller.
 */
package screens;

/**
 * Injector the activity component implements; injectScreens has nothing to inject.
 */
public interface ScreensInjector {
  void injectScreens();
}
