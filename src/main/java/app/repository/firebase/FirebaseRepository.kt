/*
 * Gives coroutine code access to Firebase Remote Config and Messaging. The constructor sets a
 * one-hour minimum fetch interval. Each collection of configUpdateFlow adds a real-time update
 * listener and removes it when collection ends. getToken and getConfig wait on Play services Tasks
 * on the injected dispatcher. getConfig fetches and activates before every read and then parses
 * the string value with Moshi.
 */
package app.repository.firebase

import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import logging.Logger2

class FirebaseRepository(private val coroutineDispatcher: CoroutineDispatcher) {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
        // 3600 seconds is one hour; fetches inside that window are served from the cached values.
        remoteConfigSettings.minimumFetchIntervalInSeconds = 3600
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings.build())
    }

    val configUpdateFlow = callbackFlow<ConfigUpdate> {
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // trySend does not suspend, so it can run inside the callback, and an update is
                // dropped if the flow's buffer is full.
                trySend(configUpdate)
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                // Errors are only reported, so the flow keeps running after a failed update.
                FirebaseCrashlytics.getInstance().recordException(error)
            }
        }).also { registration: ConfigUpdateListenerRegistration ->
            awaitClose { registration.remove(); Logger2.log("awaitClose called") }
        }
    }

    /**
     * Tasks.await blocks the calling thread, so it runs on the dispatcher; a failed task throws to
     * the caller.
     */
    suspend fun getToken(): String = withContext(coroutineDispatcher) {
        Tasks.await(FirebaseMessaging.getInstance().token)
    }

    /**
     * The remote config value under [key], read as JSON into a [T]; null when it is empty or
     * cannot be read.
     */
    suspend inline fun <reified T> getConfig(key: String): T? = getConfig(key, T::class.java)

    /**
     * Fetches and activates the latest values first; if that fails, the values last activated are
     * read.
     */
    suspend fun <T> getConfig(key: String, type: Class<T>): T? = withContext(coroutineDispatcher) {
        try {
            // A failed fetch is logged and ignored.
            Tasks.await(remoteConfig.fetchAndActivate())
        } catch (e: Exception) {
            Logger2.log(e)
        }
        val json = remoteConfig.getString(key)
        // An absent or empty value yields null without parsing.
        if (json.isEmpty()) {
            null
        } else {
            try {
                Moshi.Builder().build().adapter(type).fromJson(json)
            } catch (e: Exception) {
                Logger2.log(e)
                // Malformed JSON or a type mismatch yields null instead of throwing.
                null
            }
        }
    }
}
