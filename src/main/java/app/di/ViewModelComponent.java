/*
 * Concrete activity-level component. It holds the AppComponent and the SingletonComponent it was
 * built from, passes both to fragment builders, and answers the view model factory request with a
 * factory keyed by the view model class names this app uses. Its injection methods take no
 * arguments and perform no work.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class ViewModelComponent extends ActivityComponent {
  /**
   * Alias of this, passed to fragment builders so they share this component.
   */
  public final ViewModelComponent self = this;

  public final AppComponent activityComponent;

  public final SingletonComponent singletonComponent;

  public ViewModelComponent(AppComponent activityComponent,
      SingletonComponent singletonComponent) {

    this.activityComponent = activityComponent;
    this.singletonComponent = singletonComponent;
  }

  /**
   * A new SavedStateHolder on each call, so each fragment builder links back to this same
   * component.
   */
  @Override
  public SavedStateHolder fragmentComponentBuilder() {
    return new SavedStateHolder(activityComponent, singletonComponent, self);
  }

  @Override
  public void injectClicks() {
  }

  @Override
  public void injectFeatures() {
  }

  @Override
  public void injectBackground() {
  }

  @Override
  public void injectAvatar() {
    // Do nothing
  }

  @Override
  public void injectMain() {
    // Do nothing
  }

  @Override
  public void injectEntry() {
    // Do nothing
  }

  @Override
  public void injectScreens() {
    // Do nothing
  }

  @Override
  public void injectClicksActivity() {
    // Do nothing
  }

  @Override
  public void injectListeners() {
    // Do nothing
  }

  @Override
  public void injectLanguage() {
    // Do nothing
  }
  /**
   * Builds a new factory source on every call; SavedStateHolder relies on this for fragments, so
   * repeated calls each allocate a fresh key set and FactoryModule.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Guava's of(e1 through e6, others...) overload takes six names directly and the rest as an
    // array, giving 11 keys in all. Each entry is a view model's fully qualified class name, so a
    // renamed or moved view model must be updated here to stay reachable.
    ImmutableSet<String> keys = ImmutableSet.of(
        "com.belvarex.callthemes.dialer.phonecolor.ui.component.apply_theme.ApplyViewModel",
        "com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivityViewModel",
        "com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateViewModel",
        "com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.diy.DIYViewModel",
        "com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar.DeepEditAvatarModel",
        "com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background.DeepEditBackgroundViewModel",
        new String[]{
            "com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.DeepEditViewModel",
            "com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.screen_theme.ScreenThemeViewModel",
            "com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_background.SeeMoreViewModel",
            "com.belvarex.callthemes.dialer.phonecolor.ui.component.splash.SplashViewModel",
            "com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.used.UsedViewModel"
        }
    );
    // The key set and a FactoryModule built from both parent components together make up the
    // factory source.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new FactoryModule(activityComponent, singletonComponent));
  }
}
