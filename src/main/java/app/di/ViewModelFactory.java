/*
 * Supplies the map from view model class name to provider that Hilt's view model factory reads
 * when a view model is requested. The constructor creates one SwitchingProvider per view model,
 * each holding the shared AppComponent and a fixed id. getHiltViewModelMap places those providers
 * under their class names. SwitchingProvider.get turns the id into a constructor call, pulling
 * Repository, DataSource, AppDatabase or Context from the AppComponent at that moment. Nothing is
 * cached here, so every get yields a fresh view model.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.belvarex.callthemes.dialer.phonecolor.data.AppDatabase;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.apply_theme.ApplyViewModel;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivityViewModel;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_background.SeeMoreViewModel;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateViewModel;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.DeepEditViewModel;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar.DeepEditAvatarModel;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background.DeepEditBackgroundViewModel;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.diy.DIYViewModel;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.screen_theme.ScreenThemeViewModel;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.used.UsedViewModel;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.splash.SplashViewModel;

import app.repository.Repository;
import app.source.DataSource;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

/**
 * Maps each view model class name to a provider that builds it; the eleven keys must match
 * ViewModelComponent's key list.
 */
public final class ViewModelFactory extends AbstractViewModelFactory {
  /**
   * Fields hold raw SwitchingProvider types; the map stores them as Provider<ViewModel>, and the
   * cast inside get is what actually fixes the returned class.
   */
  public SwitchingProvider applyViewModelProvider;

  public SwitchingProvider callActivityViewModelProvider;

  public SwitchingProvider createViewModelProvider;

  public SwitchingProvider diyViewModelProvider;

  public SwitchingProvider deepEditAvatarModelProvider;

  public SwitchingProvider deepEditBackgroundViewModelProvider;

  /**
   * Ids 4, 5 and 6 all build editing view models with the same two dependencies, so swapping their
   * ids would compile and run yet put the wrong class under a key.
   */
  public SwitchingProvider deepEditViewModelProvider;

  public SwitchingProvider screenThemeViewModelProvider;

  public SwitchingProvider seeMoreViewModelProvider;

  /**
   * This provider's get fetches nothing from the component, unlike the other ten.
   */
  public SwitchingProvider splashViewModelProvider;

  public SwitchingProvider usedViewModelProvider;

  /**
   * Ids 0 to 10 select a case in SwitchingProvider.get; each id here must match the view model its
   * field is named for.
   */
  public ViewModelFactory(AppComponent component,
      SingletonComponent singletonComponent) {
    // Ids follow the order of the entries in getHiltViewModelMap, 0 for the first through 10 for
    // the last, which keeps a mismatch easy to spot.
    this.applyViewModelProvider = new SwitchingProvider<>(component,0);
    this.callActivityViewModelProvider = new SwitchingProvider<>(component,1);
    this.createViewModelProvider = new SwitchingProvider<>(component,2);
    this.diyViewModelProvider = new SwitchingProvider<>(component,3);
    this.deepEditAvatarModelProvider = new SwitchingProvider<>(component,4);
    this.deepEditBackgroundViewModelProvider = new SwitchingProvider<>(component,5);
    this.deepEditViewModelProvider = new SwitchingProvider<>(component,6);
    this.screenThemeViewModelProvider = new SwitchingProvider<>(component,7);
    this.seeMoreViewModelProvider = new SwitchingProvider<>(component,8);
    this.splashViewModelProvider = new SwitchingProvider<>(component,9);
    // Example: usedViewModelProvider has id 10, so its get takes case 10 and builds a
    // UsedViewModel from the database.
    this.usedViewModelProvider = new SwitchingProvider<>(component,10);
  }

  /**
   * Builds a new immutable map on every call, but the providers inside are the same field
   * instances each time.
   */
  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // 11 is the entry count below; change both when adding or removing a view model.
    ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(11);
    // Keys are fully qualified class names and must equal the imported classes' names exactly, or
    // lookups by class name miss.
    builder.put("com.belvarex.callthemes.dialer.phonecolor.ui.component.apply_theme.ApplyViewModel", applyViewModelProvider);
    // Example: the CallActivityViewModel name maps to callActivityViewModelProvider, whose id 1
    // makes get build a CallActivityViewModel from the repository.
    builder.put("com.belvarex.callthemes.dialer.phonecolor.ui.component.call.CallActivityViewModel", callActivityViewModelProvider);
    builder.put("com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateViewModel", createViewModelProvider);
    builder.put("com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.diy.DIYViewModel", diyViewModelProvider);
    builder.put("com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar.DeepEditAvatarModel", deepEditAvatarModelProvider);
    builder.put("com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.background.DeepEditBackgroundViewModel", deepEditBackgroundViewModelProvider);
    builder.put("com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.DeepEditViewModel", deepEditViewModelProvider);
    builder.put("com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.screen_theme.ScreenThemeViewModel", screenThemeViewModelProvider);
    builder.put("com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_background.SeeMoreViewModel", seeMoreViewModelProvider);
    builder.put("com.belvarex.callthemes.dialer.phonecolor.ui.component.splash.SplashViewModel", splashViewModelProvider);
    builder.put("com.belvarex.callthemes.dialer.phonecolor.ui.component.fragement.used.UsedViewModel", usedViewModelProvider);
    // buildOrThrow rejects a repeated key with IllegalArgumentException, so a copied key fails
    // when the map is built instead of replacing a provider.
    return builder.buildOrThrow();
  }

  /**
   * One class serves every view model and id picks the constructor; the unchecked cast means a
   * wrong T surfaces as ClassCastException at the caller.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Shared by all eleven providers of one factory; its providers are read only when get runs,
     * not at construction.
     */
    public final AppComponent component;

    /**
     * Fixed for the provider's lifetime; get handles only 0 to 10.
     */
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      // Neither argument is checked here; a null component surfaces only when get dereferences it,
      // and a bad id only when get reaches the default case.
      this.component = component;
      this.id = id;
    }

    /**
     * Keeps no state between calls, so concurrent gets each build their own view model.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Each get builds a new view model and fetches its dependencies from the component's
      // providers at that moment.
      AppComponent component = this.component;
      int id = this.id;
      // Every case returns or throws, so control never falls through to the next case.
      switch (id) {
        case 0:
          {
            // Repository is the only dependency for ids 0 and 1.
            Repository repository = component.repositoryProvider.get();
            return (T) new ApplyViewModel(repository);
          }
        case 1:
          {
            Repository repository = component.repositoryProvider.get();
            return (T) new CallActivityViewModel(repository);
          }
        case 2:
          {
            Repository repository = component.repositoryProvider.get();
            // Fetch order varies between cases, but the arguments always go data source before
            // repository, matching each constructor.
            DataSource dataSource = component.dataSourceProvider.get();
            return (T) new CreateViewModel(dataSource, repository);
          }
        case 3:
          {
            Repository repository = component.repositoryProvider.get();
            DataSource dataSource = component.dataSourceProvider.get();
            return (T) new DIYViewModel(dataSource, repository);
          }
        case 4:
          {
            Repository repository = component.repositoryProvider.get();
            DataSource dataSource = component.dataSourceProvider.get();
            return (T) new DeepEditAvatarModel(dataSource, repository);
          }
        case 5:
          {
            Repository repository = component.repositoryProvider.get();
            DataSource dataSource = component.dataSourceProvider.get();
            return (T) new DeepEditBackgroundViewModel(dataSource, repository);
          }
        case 6:
          {
            Repository repository = component.repositoryProvider.get();
            DataSource dataSource = component.dataSourceProvider.get();
            return (T) new DeepEditViewModel(dataSource, repository);
          }
        case 7:
          {
            // Only this view model takes the Context; it goes through checkNotNullFromProvides before
            // use.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
            // A null context throws NullPointerException here, so ScreenThemeViewModel never
            // receives null.
            Preconditions.checkNotNullFromProvides(context);
            DataSource dataSource = component.dataSourceProvider.get();
            Repository repository = component.repositoryProvider.get();
            return (T) new ScreenThemeViewModel(context, dataSource, repository);
          }
        case 8:
          {
            DataSource dataSource = component.dataSourceProvider.get();
            Repository repository = component.repositoryProvider.get();
            return (T) new SeeMoreViewModel(dataSource, repository);
          }
        case 9:
          // Needs no dependencies, so nothing is fetched.
          return (T) new SplashViewModel();
        case 10:
          {
            // Takes the database directly rather than the repository.
            AppDatabase database = component.appDatabaseProvider.get();
            return (T) new UsedViewModel(database);
          }
        // Any id outside 0 to 10 throws AssertionError carrying the id.
        default:
          // Reached only when a SwitchingProvider is created with an id not listed above, for
          // example 11.
          throw new AssertionError(id);
      }
    }
  }
}
