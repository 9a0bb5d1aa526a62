// Stand-in for com.linecorp.linesdk.internal.EncryptorHolder (LINE SDK, not served here). The SDK
// prepares the cipher for its token store on a worker thread once per process; the stand-in keeps
// tokens unencrypted, so there is nothing to prepare and only the once-per-process flag remains.
package com.linecorp.linesdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;

public class EncryptorHolder {
    private static volatile boolean s_isInitializationStarted = false;

    private EncryptorHolder() {
    }

    public static void initializeOnWorkerThread(@NonNull Context context) {
        if (s_isInitializationStarted) {
            return;
        }
        s_isInitializationStarted = true;
    }
}
