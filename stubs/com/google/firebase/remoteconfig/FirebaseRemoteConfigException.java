// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config, not
// served here; the library's base class FirebaseException is in firebase-common, which is not on
// the class path, so this extends Exception).
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

/**
 * Unlike the library's exception, this one carries no error code.
 */
public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(@NonNull String detailMessage) {
        super(detailMessage);
    }
}
