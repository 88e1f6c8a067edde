/*
 * Base application that builds the application-wide AppComponent and injects the app before normal
 * startup. The component manager creates the component from the supplier when it is first
 * requested. onCreate asks for that component, injects this app through GlobalAppInjector, and
 * only then runs Application.onCreate.
 */
package app.di;

import androidx.annotation.CallSuper;

import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp;

import android.app.Application;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class GeneratedBaseApplication extends Application
    implements GeneratedComponentManager<Object> {
  /**
   * Hilt's ApplicationComponentManager builds the component on first request and hands back the
   * same instance afterwards. The supplier wraps this application in an ApplicationContextModule.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new AppComponent(new ApplicationContextModule(GeneratedBaseApplication.this));
        }
      });

  /**
   * Guards against injecting twice if onCreate runs more than once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      GlobalAppInjector component = (GlobalAppInjector) generatedComponent();
      // the injector only serves GlobalApp
      GlobalApp app = (GlobalApp) this;
      component.injectGlobalApp(app);
    }
    // Injection runs before super.onCreate, so injected fields are already set when startup code
    // runs.
    super.onCreate();
  }
}
