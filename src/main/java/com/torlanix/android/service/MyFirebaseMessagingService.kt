/*
 * Handles incoming push messages by turning each one that has a body into a notification that
 * opens the app when tapped, and reacts to a new messaging token by resetting the sent flag and
 * queueing DeviceTokenUploadWorker. A notification opens DeepLinkActivity when the data carries a
 * deeplink, and otherwise opens MainActivity at fixed tab positions. Every notification uses ID 0
 * and request code 0, so a later message replaces the earlier notification and its pending intent.
 */
package com.torlanix.android.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.edit
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.google.firebase.messaging.RemoteMessage
import com.torlanix.android.R
import com.torlanix.android.ui.MainActivity
import com.torlanix.android.ui.deeplink.DeepLinkActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.prefs.AppPreferences

import logging.Logger

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {
    @Inject
    lateinit var prefsRepository: AppPreferences

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Logger.d("From: ${remoteMessage.from}")
        Logger.d("Data: ${remoteMessage.data}")
        val remoteMessageNotification = remoteMessage.getNotification()
        val data = remoteMessage.data

        // A message carrying only the badge count has nothing to show
        if (data.size == 1 && data.contains("badge_count")) {
            return
        }

        // The title falls back to the app name, and the body falls back to the message entry in
        // the data payload. Without either body source, nothing is shown.
        val remoteTitle: String = remoteMessageNotification?.title ?: getString(R.string.app_name)
        val remoteBody: String? = remoteMessageNotification?.body ?: data["message"]
        val remoteDeeplink = data["deeplink"]

        if (remoteBody.isNullOrEmpty()) return
        // A non-empty deeplink routes through DeepLinkActivity, and otherwise MainActivity opens
        // in a cleared new task.
        val intent = if (remoteDeeplink.isNullOrEmpty().not())
            Intent(applicationContext, DeepLinkActivity::class.java).apply {
                putExtra("deep_link", remoteDeeplink)
            }
        else
            Intent(applicationContext, MainActivity::class.java).apply {
                putExtra("bottom_tab_position", 2)
                putExtra("pager_tab_position", 0)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        // FLAG_IMMUTABLE is added from Android 12, which requires a mutability flag on every
        // PendingIntent.
        val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        else
            PendingIntent.FLAG_ONE_SHOT

        val pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingFlags or PendingIntent.FLAG_UPDATE_CURRENT)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // "general" is the notification channel ID, and on Android 8 and later the notification
        // shows only if that channel exists.
        val notificationBuilder = NotificationCompat.Builder(this, "general")
                .setSmallIcon(R.drawable.ic_stat_notification_white_24dp)
                .setContentTitle(remoteTitle)
                .setContentText(remoteBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        // commit = true writes the flag synchronously, so it is stored before the upload worker
        // reads it.
        prefsRepository.prefs.edit(commit = true) {
            putBoolean("sent_device_token_to_server", false)
        }
        val deviceTokenSenderWork = OneTimeWorkRequestBuilder<DeviceTokenUploadWorker>().build()
        WorkManager.getInstance(applicationContext).enqueue(deviceTokenSenderWork)
    }
}
