/*
 * Application startup that initializes date-time support and Adjust, tags Adjust sessions with the
 * stored user id, creates notification channels, and then watches remote config for a
 * forced-update requirement. Adjust attribution changes go from the SDK listener into appScope,
 * where the advertising ID is fetched and the mapped attribution is sent to usersRepository. A
 * registered activity callback forwards resume and pause events to Adjust. The class also supplies
 * WorkManager's configuration with the Hilt worker factory and Coil's default image loader.
 */
package com.torlanix.android

import analytics.AdjustAttributionMapper
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.Configuration
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.torlanix.android.model.UpdateInfo
import com.torlanix.android.ui.version.ForcedUpdateActivity
import dagger.hilt.android.HiltAndroidApp
import app.repository.firebase.FirebaseRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2
import app.prefs.AppPreferences
import app.users.UsersRepository

@HiltAndroidApp
class SarahApp :
    Hilt_SarahApp(),
    ImageLoaderFactory,
    Configuration.Provider {

    companion object {
        /**
         * A stored id equal to zero counts as no user; it is widened to Long for the comparison in
         * onCreate.
         */
        private const val DEFAULT_VALUE = 0

        private const val ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN"

        /**
         * Remote config key read by checkForcedUpdate and matched against each config update's
         * changed keys.
         */
        private const val UPDATE_INFO_FOR_ANDROID = "update_info_for_android"
    }

    @Inject
    @Named("AppScope")
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var prefsRepository: AppPreferences

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var usersRepository: UsersRepository

    @Inject
    lateinit var firebaseRepository: FirebaseRepository

    /**
     * Builds workers through the injected Hilt factory so that workers can receive injected
     * dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration
            .Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // Hilt injects the lateinit fields here, so reading prefsRepository or firebaseRepository
        // before this call would throw UninitializedPropertyAccessException.
        super.onCreate()
        AndroidThreeTen.init(this)
        bindAdjust()

        registerActivityLifecycleCallbacks(ActivityLifecycleLogger())

        val myId = prefsRepository.myId
        val loggedIn = prefsRepository.isLoggedIn()

        // The parameter is added only for a logged-in user with a non-zero id; myId 0 is skipped
        // even when isLoggedIn is true.
        if (loggedIn && myId != DEFAULT_VALUE.toLong()) {
            // Adjustのセッションコールバックパラメータにuser_idをセット
            Adjust.addSessionCallbackParameter("user_id", myId.toString())
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0以上で必要なNotificationChannelをセットする
            for (channel in ChannelSettings.values()) {
                // One channel per ChannelSettings entry; creating a channel whose id already
                // exists does not reset the importance the user chose.
                val notificationChannel = NotificationChannel(
                    channel.id,
                    getString(channel.nameId),
                    NotificationManager.IMPORTANCE_DEFAULT
                )

                getSystemService(NotificationManager::class.java)
                    .createNotificationChannel(notificationChannel)
            }
        }

        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycleScope.launch {
            // ProcessLifecycleOwner never dispatches ON_DESTROY, so this block starts once and
            // keeps running for the life of the process.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The first check runs before collecting, because collect suspends for as long as
                // updates keep arriving and nothing after it runs.
                checkForcedUpdate()

                firebaseRepository.configUpdateFlow.collect {
                    // Only updates that touch the update-info key trigger a re-check; any other
                    // key change is just logged.
                    if (it.updatedKeys.contains(UPDATE_INFO_FOR_ANDROID)) {
                        checkForcedUpdate()
                    }
                    Logger2.d("ConfigUpdate.updateKeys: ${it.updatedKeys}}")
                }
            }
        }
    }

    private fun bindAdjust() {
        val config = AdjustConfig(
            this,
            ADJUST_APP_TOKEN,
            AdjustConfig.ENVIRONMENT_PRODUCTION
        )
        val adjustUpdateAttribution = this::updateAttribution
        // Adjust calls this listener outside any coroutine, so the suspend updateAttribution is
        // launched in appScope.
        config.setOnAttributionChangedListener { attribution ->
            appScope.launch { adjustUpdateAttribution(attribution) }
        }
        Adjust.onCreate(config)
    }

    private suspend fun checkForcedUpdate() {
        val update = firebaseRepository.getConfig<UpdateInfo>(UPDATE_INFO_FOR_ANDROID)

        // A missing or unparsable config leaves the user in the app; only a config that asks for a
        // forced update redirects.
        if (update != null && update.needForcedUpdate()) {
            val intent = Intent(this, ForcedUpdateActivity::class.java).apply {
                // NEW_TASK is required when starting from the application context, and CLEAR_TASK
                // removes the existing task so the user cannot go back past the update screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
        }

        Logger2.d("forceBuildNumber: ${update?.forceBuildNumber}")
    }

    private suspend fun updateAttribution(attribution: AdjustAttribution) {
        try {
            // This call blocks and throws when Play services cannot supply an ID; a null ID is
            // sent as an empty string.
            val adId = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).id
            val userAttribution = AdjustAttributionMapper.toUserAttribution(attribution, adId ?: "")
            usersRepository.updateAttribution(userAttribution)
        } catch (e: Exception) {
            // Any failure is only recorded, and the attribution is not retried.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Crossfade and the placeholder colour apply to every request that uses this default loader.
     */
    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(this)
            .crossfade(true)
            .placeholder(R.color.placeholder_image)
            .build()

    /**
     * Only the resume and pause callbacks do work, keeping Adjust's session tracking in step with
     * the foreground activity.
     */
    class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
