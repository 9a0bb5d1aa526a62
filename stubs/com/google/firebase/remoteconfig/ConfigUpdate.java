// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (firebase-config, not served here).
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The keys whose values changed in one real-time update. */
public abstract class ConfigUpdate {
    @NonNull
    public static ConfigUpdate create(@NonNull Set<String> updatedKeys) {
        final Set<String> keys = Collections.unmodifiableSet(new HashSet<>(updatedKeys));
        return new ConfigUpdate() {
            @NonNull
            @Override
            public Set<String> getUpdatedKeys() {
                return keys;
            }
        };
    }

    @NonNull
    public abstract Set<String> getUpdatedKeys();
}
