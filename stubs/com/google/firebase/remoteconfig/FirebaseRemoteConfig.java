package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Remote Config (a server's client, not available here): it answers its defaults. */
public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Applies at once; Firebase's returns a Task.
     */
    public void setDefaultsAsync(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    public String getString(String key) {
        return values.containsKey(key) ? String.valueOf(values.get(key)) : "";
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
