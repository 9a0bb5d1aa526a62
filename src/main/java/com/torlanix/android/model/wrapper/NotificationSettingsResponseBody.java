/*
 * Gson wrapper that maps the push_notify_permissions array to NotificationType items; the list is
 * empty when the key is missing.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.NotificationType;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NotificationSettingsResponseBody {
    @SerializedName("push_notify_permissions")
    public List<NotificationType> notificationTypes = new ArrayList<>();
}
