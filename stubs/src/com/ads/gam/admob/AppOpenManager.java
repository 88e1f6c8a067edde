// Stand-in for the GAM ad library's AppOpenManager (minified as the app calls it: d() = the instance, k = app-open ads on resume allowed); no app-open ad is ever shown.
package com.ads.gam.admob;

public class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    public boolean k = true;

    public static AppOpenManager d() {
        return INSTANCE;
    }
}
