/*
 * Injection hook for an activity component; it carries no dependencies.
 */
package app.listeners;

/**
 * Injector the activity component implements; injectListeners has nothing to inject.
 */
public interface ListenersInjector {
  void injectListeners();
}
