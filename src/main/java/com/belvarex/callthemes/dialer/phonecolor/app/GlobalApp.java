/*
 * Application subclass that publishes itself and the display width in static fields once onCreate
 * runs, for code that has no Context at hand.
 */
package com.belvarex.callthemes.dialer.phonecolor.app;

import app.di.GeneratedBaseApplication;
import app.language.LanguageItem;

/**
 * The Application named in the manifest. GeneratedBaseApplication builds the app component; this
 * class keeps the values the screens read statically.
 */
public class GlobalApp extends GeneratedBaseApplication {
  /**
   * Set at the start of onCreate, before anything else can read it.
   */
  public static GlobalApp instance;

  /**
   * Display width in pixels; sizes in the edge lighting screens are percentages of it.
   */
  public static int screenWidth;

  public static GlobalApp getInstance() {
    return instance;
  }

  /**
   * The language to add to LanguageActivity's list. The code saved under KEY_LANGUAGE is always
   * one of that list's own items, and app.common.Languages holds only codes (no titles or flags),
   * so there is never one to add.
   */
  public static LanguageItem getCurrentLanguage() {
    return null;
  }

  @Override
  public void onCreate() {
    // Assigned before super.onCreate, so anything the app component sets up there can already
    // reach getInstance.
    instance = this;
    super.onCreate();
    // Read after the base setup; until this line runs, screenWidth is 0.
    screenWidth = getResources().getDisplayMetrics().widthPixels;
  }
}
