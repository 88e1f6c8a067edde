package app.di2;

import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp;

/**
 * GlobalApp's injector: the app component implements it and GeneratedBaseApplication calls it.
 */
public interface ViewGradient {
  void injectGlobalApp(GlobalApp app);
}
