/*
 * Handles clicks on settings links: linkType 0 opens the terms web page, and any other value shows
 * a NavigationDialog for user editing.
 */
package app.settings.click

import android.view.View
import analytics.openUrl
import app.navigation.fetch.NavigationDialog
import com.torlanix.android.model.SarahNavigationType
import com.torlanix.android.ui.users.settings.SettingsActivity

class SettingsLinkClickListener(
    private val activity: SettingsActivity,
    private val linkType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (linkType == 0) {
            activity.openUrl("https://app.example/terms")
        } else {
            val fragment = NavigationDialog.newInstance(SarahNavigationType.UserEdit)
            // Shown without a tag, so the fragment manager cannot find it by tag later.
            fragment.show(activity.supportFragmentManager, null)
        }
        return
    }
}
