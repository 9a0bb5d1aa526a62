/*
 * Sends app analytics events to Firebase Analytics and echoes each one to Logger2. An event's own
 * bundle is built first, and the caller's params are added on top as strings.
 */
package analytics

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.torlanix.android.model.AnalyticsEvent
import logging.Logger2

    class EventLogger(application: Application) {

        private val analytics: FirebaseAnalytics =
            FirebaseAnalytics.getInstance(application)

        val firebaseAnalytics: FirebaseAnalytics get() = analytics

        fun log(event: AnalyticsEvent, params: Map<String, String>?) = logEvent(event, params)

        fun setUserProperty(name: String, value: String?) {
            analytics.setUserProperty(name, value)
        }

        fun logEvent(
            event: AnalyticsEvent,
            params: Map<String, String>? = null
        ) {
            val bundle = event.toBundle()

            // putString replaces an existing key, so a param with the same name as a bundle entry
            // overrides it.
            params?.forEach { (k, v) ->
                bundle.putString(k, v)
            }

            analytics.logEvent(event.eventName, bundle)
            Logger2.log(
                "EventNo: $event, " +
                        "EventName: ${event.eventName}, " +
                        "EventParams: $bundle"
            )
        }
    }
