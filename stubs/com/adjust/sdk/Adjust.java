// Stand-in for com.adjust.sdk.Adjust of the Adjust SDK 4.x (not served here; 5.x has another API).
// Nothing is sent: the first session answers as an organic install, and the attribution listener
// of the config hears of it once, on the main thread, as the SDK reports a first attribution.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The SDK sends the install to its servers and gets the adid from them; here the adid is a random
 * UUID with its dashes removed.
 */
public class Adjust {
    private static AdjustConfig config;
    private static AdjustAttribution attribution;
    private static final Map<String, String> sessionCallbackParameters = new LinkedHashMap<>();

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        synchronized (Adjust.class) {
            if (config != null) {
                AdjustFactory.getLogger().error("Adjust already initialized");
                return;
            }
            config = adjustConfig;
            AdjustAttribution organic = new AdjustAttribution();
            organic.trackerToken = "organic";
            organic.trackerName = "Organic";
            organic.network = "Organic";
            organic.campaign = "";
            organic.adgroup = "";
            organic.creative = "";
            organic.clickLabel = "";
            organic.adid = UUID.randomUUID().toString().replace("-", "");
            attribution = organic;
        }
        final OnAttributionChangedListener listener = adjustConfig.onAttributionChangedListener;
        if (listener != null) {
            final AdjustAttribution first = attribution;
            new Handler(Looper.getMainLooper()).post(() -> listener.onAttributionChanged(first));
        }
    }

    public static void onResume() {
        // Only logs. The SDK also tracks session start and session time on resume, and nothing
        // here does that.
        AdjustFactory.getLogger().debug("Session resumed");
    }

    public static void onPause() {
        AdjustFactory.getLogger().debug("Session paused");
    }

    public static void addSessionCallbackParameter(String key, String value) {
        synchronized (Adjust.class) {
            // Stored but never read. The SDK adds these to each session and event it sends, and
            // ignores a null or empty key or value.
            sessionCallbackParameters.put(key, value);
        }
    }

    public static void removeSessionCallbackParameter(String key) {
        synchronized (Adjust.class) {
            sessionCallbackParameters.remove(key);
        }
    }

    /** The attribution of this install, or null before the first session. */
    public static AdjustAttribution getAttribution() {
        synchronized (Adjust.class) {
            return attribution;
        }
    }
}
