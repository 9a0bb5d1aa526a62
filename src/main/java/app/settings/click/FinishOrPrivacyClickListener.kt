/*
 * Routes a settings click by its action code: 0 closes the settings activity, and any other value
 * opens a web page dialog through ErrorDialogs.
 */
package app.settings.click

import android.view.View
import analytics.ErrorDialogs
import com.torlanix.android.ui.users.settings.SettingsActivity

class FinishOrPrivacyClickListener(
    private val activity: SettingsActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }

            else -> {
                ErrorDialogs.showWebUrlDialog(activity, "https://app.example/privacy")
            }
        }
    }
}
