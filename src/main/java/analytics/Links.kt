/*
 * Launches screens outside the app: a custom tab for a link, or the system details page for this
 * app after a permission is refused. The objects only forward to openCustomTab and
 * showPermissionRationale. Those that take a Context first walk it down to its FragmentActivity.
 */
package analytics

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torlanix.android.R

/**
 * Explains why a denied permission is needed and offers the app's system settings page, where it
 * can be granted.
 */
fun Activity.showPermissionRationale() {
    // The "package" uri names this app, so the settings screen opens on the app's own details
    // page; Cancel only closes the dialog.
    MaterialAlertDialogBuilder(this)
        .setMessage(R.string.message_permission_required)
        .setPositiveButton(R.string.open_settings) { _, _ ->
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", packageName, null)
                )
            )
        }
        .setNegativeButton(R.string.cancel, null)
        .show()
}

object IntentUtils {
    fun openUrl(activity: Activity, url: String) = activity.openCustomTab(url)

    /**
     * findActivity throws ClassCastException for a context that has no FragmentActivity under it.
     */
    fun showPermissionRationale(context: Context) = context.findActivity().showPermissionRationale()
}

object ExternalLinks {
    fun openUrl(activity: Activity, url: String) = activity.openCustomTab(url)

    fun open(context: Context, url: String) = context.findActivity().openCustomTab(url)
}

object LinkUtils {
    fun openLink(activity: Activity, url: String) = activity.openCustomTab(url)
}
