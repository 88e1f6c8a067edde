/*
 * A single no-argument method; callers pass no target object.
 */
package features;

/**
 * Injector the activity component implements; injectFeatures has nothing to inject.
 */
public interface FeaturesInjector {
  void injectFeatures();
}
