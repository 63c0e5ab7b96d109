// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): a local server; values published with publish() become active on fetchAndActivate().
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    private static final Map<String, String> published = new ConcurrentHashMap<>();
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private volatile Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    // Publishes a value on the "server" (by a test or a try).
    public static void publish(String key, String value) {
        published.put(key, value);
    }

    // Fetches here are local, so no fetch interval applies.
    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    }

    public Task<Boolean> fetchAndActivate() {
        return new Task<>(() -> active = new HashMap<>(published));
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
