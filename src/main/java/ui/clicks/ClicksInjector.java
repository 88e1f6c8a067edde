/*
 * One no-argument method; the caller passes no target.
 */
package ui.clicks;

/**
 * Injector the activity component implements; injectClicks has nothing to inject.
 */
public interface ClicksInjector {
  void injectClicks();
}
