/*
 * Fetches and activates Firebase Remote Config with a blocking call, reads the value for key, and
 * parses it into UpdateInfo with Moshi, returning null after logging any failure.
 */
package app.injection

import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.torlanix.android.model.UpdateInfo
import com.squareup.moshi.Moshi
import logging.Logger2

internal fun getItemOrNull(key: String): UpdateInfo? {
  try {
    val firebaseConfig = Firebase.remoteConfig
    // Tasks.await blocks the calling thread and throws on the main thread, so this must run off
    // it.
    Tasks.await(firebaseConfig.fetchAndActivate())
    val string = firebaseConfig.getString(key)
    return Moshi.Builder().build()
      .adapter(UpdateInfo::class.java)
      .fromJson(string)
      ?: throw RuntimeException("Failed to parse UpdateInfo, key is $key, json is $string")
  } catch (e: Exception) {
    Logger2.log(e)
    FirebaseCrashlytics.getInstance().recordException(e)
    return null
  }
}
