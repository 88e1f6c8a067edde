/*
 * Combines DiyInjector, ScreenThemeInjector and FragmentsInjector with Hilt's fragment component
 * and fragment view model entry point; SavedStateHolder.build returns an anonymous subclass that
 * supplies the view model factory source.
 */
package app.di;

import app.diy.DiyInjector;
import app.screentheme.ads.ScreenThemeInjector;
import fragments.FragmentsInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractViewModelComponent implements DiyInjector,
        ScreenThemeInjector, FragmentsInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent,
        GeneratedComponent {
}
