/*
 * The activity component provides this method, which takes and returns nothing.
 */
package app.language;

/**
 * Injector the activity component implements; injectLanguage has nothing to inject.
 */
public interface LanguageInjector {
  void injectLanguage();
}
