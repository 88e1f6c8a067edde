package app.di2;

import app.diy.DiyInjector;
import app.screentheme.ads.ScreenThemeInjector;
import fragments.FragmentsInjector;
import generated.GeneratedMarker;
import lifecycle.ViewModelFactorySupport;

/**
 * Declares nothing; only combines the fragment-side injector and entry-point interfaces.
 */
public abstract class AbstractViewModelComponent implements DiyInjector,
        ScreenThemeInjector, FragmentsInjector, ViewModelFactorySupport.FragmentEntryPoint, GeneratedMarker {
}
