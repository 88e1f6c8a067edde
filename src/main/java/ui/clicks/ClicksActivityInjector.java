/*
 * A single method taking no arguments, so nothing is handed over.
 */
package ui.clicks;

/**
 * Injector the activity component implements; injectClicksActivity has nothing to inject.
 */
public interface ClicksActivityInjector {
  void injectClicksActivity();
}
