// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served
// here). The values that the Remote Config server would hold are set with setRemoteValue, by a
// test or by the start command; setting one tells each registered update listener which key
// changed, as a real-time update does (a listener added later hears at once of the keys not yet
// active, as on opening a real-time connection). fetchAndActivate makes the set values the active ones.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseRemoteConfig {
    /** What getString gives for a key that has no active value. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    /** The values as the server holds them. */
    private final Map<String, String> serverValues = new HashMap<>();
    /** The values the app reads, as of the last activation. */
    private final Map<String, String> activeValues = new HashMap<>();
    private final CopyOnWriteArrayList<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    @NonNull
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Stand-in only: publishes a value as the Remote Config server would, then tells every update
     * listener that this key was updated. A null value removes the key.
     */
    public static void setRemoteValue(@NonNull String key, String value) {
        INSTANCE.publish(key, value);
    }

    private void publish(String key, String value) {
        synchronized (this) {
            if (value == null) {
                serverValues.remove(key);
            } else {
                serverValues.put(key, value);
            }
        }
        ConfigUpdate update = ConfigUpdate.create(Collections.singleton(key));
        for (ConfigUpdateListener listener : listeners) {
            listener.onUpdate(update);
        }
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /**
     * Fetches the server's values and activates them. The task's result is true when the active
     * values changed.
     */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        // The stored settings are never consulted, so every call copies the server values at once,
        // while the library skips a fetch made within the minimum fetch interval of the last one.
        boolean changed;
        synchronized (this) {
            changed = !activeValues.equals(serverValues);
            activeValues.clear();
            activeValues.putAll(serverValues);
        }
        return Tasks.forResult(changed);
    }

    @NonNull
    public String getString(@NonNull String key) {
        synchronized (this) {
            // No in-app defaults are looked up here, while the library falls back to values set
            // with setDefaultsAsync before the static default.
            String value = activeValues.get(key);
            return value != null ? value : DEFAULT_VALUE_FOR_STRING;
        }
    }

    /**
     * No listener's onError is ever called here, while the library calls it when the real-time
     * connection or a fetch fails.
     */
    @NonNull
    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(
            @NonNull ConfigUpdateListener configUpdateListener) {
        listeners.add(configUpdateListener);
        Set<String> changed = new HashSet<>();
        synchronized (this) {
            for (String key : serverValues.keySet()) {
                if (!serverValues.get(key).equals(activeValues.get(key))) changed.add(key);
            }
            for (String key : activeValues.keySet()) {
                if (!serverValues.containsKey(key)) changed.add(key);
            }
        }
        if (!changed.isEmpty()) {
            configUpdateListener.onUpdate(ConfigUpdate.create(changed));
        }
        return () -> listeners.remove(configUpdateListener);
    }
}
