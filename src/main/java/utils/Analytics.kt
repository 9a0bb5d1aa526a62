/*
 * A stateless singleton whose two actions each start another screen from the caller's activity.
 */
package utils

import android.app.Activity
import android.content.Intent
import analytics.ExternalLinks

/**
 * The links and shares of the menu detail's actions: a web page opened in a custom tab, and a
 * text handed to the apps that share.
 */
object Analytics {
    fun openUrl(activity: Activity, url: String) = ExternalLinks.openUrl(activity, url)

    fun shareText(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // The plain-text SEND Intent is wrapped in a chooser with no title, so the user picks the
        // app each time.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
