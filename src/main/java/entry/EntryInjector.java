/*
 * One no-argument method, so a caller has no object to hand over.
 */
package entry;

/**
 * Injector the activity component implements; injectEntry has nothing to inject.
 */
public interface EntryInjector {
  void injectEntry();
}
