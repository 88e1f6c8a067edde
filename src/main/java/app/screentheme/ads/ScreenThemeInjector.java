package app.screentheme.ads;

/**
 * Fragment-side injector the fragment component implements; it declares nothing.
 */
public interface ScreenThemeInjector {
}
