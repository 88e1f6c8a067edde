/*
 * Declares the one method the component must provide; callers pass in the running GlobalApp.
 */
package app.di;

import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp;

/**
 * GlobalApp's injector: the app component implements it and GeneratedBaseApplication calls it.
 */
public interface GlobalAppInjector {
  void injectGlobalApp(GlobalApp app);
}
