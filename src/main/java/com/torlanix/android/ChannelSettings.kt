package com.torlanix.android

import androidx.annotation.StringRes

/**
 * The notification channels that the app sets up at start (Android 8.0 and later): each channel's
 * id, which notifications are posted to, and the string resource of the name users see in the
 * system settings.
 */
enum class ChannelSettings(val id: String, @StringRes val nameId: Int) {
    GENERAL("general", R.string.notification_channel_general),
}
