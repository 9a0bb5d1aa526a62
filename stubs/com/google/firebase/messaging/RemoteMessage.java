// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging, not served here).
// It reads the message from the same bundle keys that FCM delivers: "from", the data pairs, and
// the notification fields under "gcm.notification.".
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";
    private static final String NOTIFICATION_PREFIX_SHORT = "gcm.n.";

    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    @Nullable
    public String getFrom() {
        return bundle.getString("from");
    }

    /** The data pairs: every string entry that is not one of FCM's own keys. */
    @NonNull
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String
                        && !key.startsWith("google.")
                        && !key.startsWith("gcm.")
                        && !key.equals("from")
                        && !key.equals("message_type")
                        && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    /** The notification payload, or null for a data-only message. */
    @Nullable
    public Notification getNotification() {
        if (notification == null && isNotification(bundle)) {
            notification = new Notification(bundle);
        }
        return notification;
    }

    private static boolean isNotification(Bundle bundle) {
        if ("1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString(NOTIFICATION_PREFIX + "e"))) {
            return true;
        }
        for (String key : bundle.keySet()) {
            if (key.startsWith(NOTIFICATION_PREFIX) || key.startsWith(NOTIFICATION_PREFIX_SHORT)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the title and body are read here, while the library's Notification also gives other
     * fields such as the image URL, channel ID and click action.
     */
    public static class Notification {
        private final String title;
        private final String body;

        Notification(Bundle bundle) {
            title = read(bundle, "title");
            body = read(bundle, "body");
        }

        private static String read(Bundle bundle, String name) {
            String value = bundle.getString(NOTIFICATION_PREFIX + name);
            return value != null ? value : bundle.getString(NOTIFICATION_PREFIX_SHORT + name);
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
