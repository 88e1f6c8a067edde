package app.di2;

import androidx.annotation.CallSuper;

import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp;

import base.BaseApplication;
import generated.ComponentOwner;

public abstract class GeneratedBaseApplication extends BaseApplication
    implements ComponentOwner {
  public final dagger.hilt.android.internal.managers.d componentManager =
      new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e_2() {  });

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.l();
  }

  /**
   * Overrides must call super, or injection never happens.
   */
  @CallSuper
  @Override
  public void onCreate() {
    // The flag makes injection run at most once, even if onCreate is called again.
    if (!injected) {
      injected = true;
      ViewGradient component = (ViewGradient) generatedComponent();
      // the injector only serves GlobalApp
      GlobalApp app = (GlobalApp) this;
      component.injectGlobalApp();
    }
    // Injection finishes before the base onCreate runs.
    super.onCreate();
  }
}
