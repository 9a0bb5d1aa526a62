/*
 * List row kinds: one row of announcements, or one notification.
 */
package com.torlanix.android.model

sealed class NotificationAdapterItem {

    class AnnouncementsRow(val data: List<Announcement>) : NotificationAdapterItem()
    class NotificationRow(val data: Notification) : NotificationAdapterItem()
}
