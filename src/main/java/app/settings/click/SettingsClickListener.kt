/*
 * Handles clicks on settings rows, with clickType choosing the action. A value of 0 posts a sample
 * HTTP error event on the activity's event bus, 1 opens notification settings, and any other value
 * opens a guideline web page.
 */
package app.settings.click

import android.content.Intent
import android.view.View
import analytics.openUrl
import app.event.HttpErrorEvent
import com.torlanix.android.ui.notifications.NotificationSettingsActivity
import com.torlanix.android.ui.users.settings.SettingsActivity
import kotlin.random.Random

class SettingsClickListener(
    private val activity: SettingsActivity,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (clickType == 0) {
            // nextInt(3) yields 0, 1 or 2. A 0 keeps status 503 with a message, 1 sends 503 with
            // no message, and 2 sends 501 with no message.
            val num = Random.nextInt(3)
            var statusCode = 503
            var messageJap: String? = "エラーレスポンスボディから取得した message を表示。"
            when (num) {
                0 -> { }
                1 -> { messageJap = null }
                2 -> { statusCode = 501
                    messageJap = null }
            }
            val event = HttpErrorEvent(httpStatusCode = statusCode, message = messageJap)
            activity.eventBus.post(event)
        } else if (clickType == 1) {
            activity.startActivity(Intent(activity, NotificationSettingsActivity::class.java))
        } else {
            activity.openUrl("https://app.example/guideline")
        }
        return
    }
}
