/*
 * Handles a dialog button press by the integer type given at construction, casting the untyped
 * target to the class that branch expects. Type 0 closes the review editor and logs an event, type
 * 1 finishes the activity hosting the user detail screen, and any other value opens the system
 * location settings.
 */
package id

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity
import com.torlanix.android.ui.users.detail.UserDetailFragment

class DialogButtonListener(
    private val type: Int,
    private val target: Any
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> handleBackPressed(target)
            1 -> handleBackToUsersListClicked(target)
            else -> handleOpenSettingsClicked(target)
        }
    }

    private fun handleBackPressed(target: Any) {
        // The cast throws ClassCastException if the target passed with type 0 is not a
        // ReviewEditActivity; the same holds for each handler below.
        target as ReviewEditActivity
        target.finish()
        target.eventLogger.log(AnalyticsEvent.No333, null)
    }

    private fun handleBackToUsersListClicked(target: Any) {
        target as UserDetailFragment
        target.requireActivity().finish()
    }

    private fun handleOpenSettingsClicked(target: Any) {
        target as Activity
        val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        target.startActivity(settingsIntent)
    }
}
