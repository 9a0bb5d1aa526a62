// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, not served
// here). The registration token is made once per process, in place of the one that Firebase Cloud
// Messaging would issue for the device.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = "standin-fcm-" + UUID.randomUUID();

    private FirebaseMessaging() {
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The device's registration token. */
    @NonNull
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
