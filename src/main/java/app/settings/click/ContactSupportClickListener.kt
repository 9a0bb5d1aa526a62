/*
 * Handles a settings click chosen by the action code: 0 writes a support email with device
 * details, and any other value opens the account-setting navigation dialog. The email path reads
 * only from the activity, its view model and Build. If no app can take the intent, it shows a
 * message dialog instead.
 */
package app.settings.click

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import com.torlanix.android.R
import com.torlanix.android.model.SarahNavigationType
import com.torlanix.android.ui.users.settings.SettingsActivity
import app.navigation.fetch.NavigationDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder as MessageDialogBuilder

class ContactSupportClickListener(
    private val activity: SettingsActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // A value of 0 counts as no ID, so the User ID line below is appended only when
                // this is nonzero.
                val userId = activity.viewModel.cachedTimestamp

                try {
                    val body = buildString {
                        append(activity.getString(R.string.inquiry_mail_body))
                        append("\n\nOS : Android")
                        append("\nOS Version : ${Build.VERSION.SDK_INT}")
                        append("\nBrand : ${Build.BRAND}")
                        append("\nModel : ${Build.MODEL}")
                        append("\nApp Version : 2.19.0\n")
                        if (userId != 0L) {
                            append("User ID : $userId\n")
                        }
                    }

                    // ACTION_SENDTO with a bare mailto: URI limits the matching apps to email
                    // clients, and the recipient, subject and body go along as extras.
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("customer@app.example"))
                        putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.inquiry_mail_title))
                        putExtra(Intent.EXTRA_TEXT, body)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(emailIntent)
                } catch (ex: Exception) {
                    MessageDialogBuilder(activity).apply {
                        setMessage(R.string.message_cannot_find_email_apps)
                        setPositiveButton(R.string.close, null)
                    }.show()
                }
            }

            else -> {
                NavigationDialog.Factory.newInstance(
                    SarahNavigationType.AccountSetting
                ).show(activity.supportFragmentManager, null)
            }
        }
    }
}
