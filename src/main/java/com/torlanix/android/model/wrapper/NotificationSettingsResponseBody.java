package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.NotificationType;

import java.util.ArrayList;
import java.util.List;

import ua.b_2;

public class NotificationSettingsResponseBody {
    /**
     * Maps the "push_notify_permissions" key; starts empty, but an explicit null can replace it.
     */
    @b_2("push_notify_permissions")
    public List<NotificationType> notificationTypes = new ArrayList<>();
}
