/*
 * Gathers the activity-level injector interfaces and Hilt's activity entry points into one
 * abstract type. ViewModelComponent, its concrete subclass, supplies their methods, including the
 * fragment component builder and the view model factory source.
 */
package app.di;

import app.avatar.AvatarInjector;
import app.language.LanguageInjector;
import app.listeners.ListenersInjector;
import app.mainui.MainInjector;
import app.ui.background.BackgroundInjector;
import entry.EntryInjector;
import features.FeaturesInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import screens.ScreensInjector;
import ui.clicks.ClicksActivityInjector;
import ui.clicks.ClicksInjector;

/**
 * Hilt reaches activity injection and fragment builders through this one type, so a new activity
 * injector interface belongs in this list and its method in ViewModelComponent.
 */
public abstract class ActivityComponent implements EntryInjector, ListenersInjector, ScreensInjector,
ClicksInjector, ClicksActivityInjector, AvatarInjector, BackgroundInjector, LanguageInjector, MainInjector,
FeaturesInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
dagger.hilt.android.components.ActivityComponent, GeneratedComponent {
}
