/*
 * Routes a settings click by the action code given at construction: 0 opens the membership
 * cancellation dialog, and any other value opens a web page dialog through ErrorDialogs.
 */
package app.settings.click

import android.view.View
import analytics.ErrorDialogs
import com.torlanix.android.ui.users.settings.SettingsActivity

class CompanyClickListener(
    private val activity: SettingsActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                CancelMembershipDialog().show(activity.supportFragmentManager, null)
            }

            else -> {
                ErrorDialogs.showWebUrlDialog(activity, "https://app.example/company")
            }
        }
    }
}
