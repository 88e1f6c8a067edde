package app.diy;

/**
 * Fragment-side injector the fragment component implements; it declares nothing.
 */
public interface DiyInjector {
}
