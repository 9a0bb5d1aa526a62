// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not served
// here). Events and user properties are written to the log instead of being sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static volatile FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored here, while the library uses it to reach the app's Firebase setup.
     */
    @NonNull
    public static FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        Log.i(TAG, "Logging event: name=" + name + ", params=" + params);
    }

    public void setUserProperty(@NonNull String name, @Nullable String value) {
        Log.i(TAG, "Setting user property: " + name + "=" + value);
    }
}
