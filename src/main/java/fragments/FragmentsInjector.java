package fragments;

/**
 * Fragment-side injector the fragment component implements; it declares nothing.
 */
public interface FragmentsInjector {
}
