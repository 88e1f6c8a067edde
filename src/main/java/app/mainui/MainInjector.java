/*
 * Injection hook for an activity component; it carries no dependencies.
 */
package app.mainui;

/**
 * Injector the activity component implements; injectMain has nothing to inject.
 */
public interface MainInjector {
  void injectMain();
}
