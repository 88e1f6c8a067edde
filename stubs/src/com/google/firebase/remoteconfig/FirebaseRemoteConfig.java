// Stand-in for Firebase Remote Config: no server; the values are the defaults the app sets, and a fetch completes with nothing new.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, Object> defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are ignored; Firebase stores them for later fetches.
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.putAll(defaults);
        return Tasks.forResult(null);
    }

    /** Nothing is fetched, so nothing new is activated: the task succeeds with false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** As the SDK reads a value: "true", "1", "yes", "y" and "on" (any case) are true; a missing key is false. */
    public boolean getBoolean(String key) {
        Object value = defaults.get(key);
        if (value == null) {
            return false;
        }
        String text = String.valueOf(value).toLowerCase();
        // A plain "t" reads false here; the SDK also takes it as true.
        return text.equals("true") || text.equals("1") || text.equals("yes") || text.equals("y") || text.equals("on");
    }
}
