/*
 * A hook that an activity component exposes for the avatar screen.
 */
package app.avatar;

/**
 * Injector the activity component implements; injectAvatar has nothing to inject.
 */
public interface AvatarInjector {
  void injectAvatar();
}
