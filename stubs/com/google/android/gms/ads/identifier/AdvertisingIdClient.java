// Stand-in for com.google.android.gms.ads.identifier.AdvertisingIdClient (play-services-ads-
// identifier, which can't run without Google Play services). The device's advertising id is made
// once per process; ad tracking is not limited.
package com.google.android.gms.ads.identifier;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

public class AdvertisingIdClient {
    private static final Info DEVICE_INFO = new Info(UUID.randomUUID().toString(), false);

    private AdvertisingIdClient() {
    }

    @NonNull
    public static Info getAdvertisingIdInfo(@NonNull Context context) {
        // Works on any thread and never throws. The library throws IllegalStateException on the
        // main thread and declares checked exceptions for Play services errors.
        return DEVICE_INFO;
    }

    public static final class Info {
        private final String advertisingId;
        private final boolean limitAdTrackingEnabled;

        public Info(@Nullable String advertisingId, boolean limitAdTrackingEnabled) {
            this.advertisingId = advertisingId;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        @Nullable
        public String getId() {
            return advertisingId;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }

        @Override
        public String toString() {
            return "{" + advertisingId + "}" + limitAdTrackingEnabled;
        }
    }
}
