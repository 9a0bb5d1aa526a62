/*
 * Handles a settings click chosen by the action code: 0 logs the current user out, and any other
 * value opens the linked-providers navigation dialog. Guest accounts must confirm first and then
 * go through the view model's logout. Other accounts skip the dialog and drive logoutRequestState
 * through the logout use case.
 */
package app.settings.click

import android.view.View
import com.torlanix.android.R
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.SarahNavigationType
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.User
import com.torlanix.android.ui.users.settings.SettingsActivity
import app.navigation.fetch.NavigationDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder as MessageDialogBuilder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LogoutClickListener(
    private val activity: SettingsActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Does nothing unless the last fetch succeeded with a non-null user, so a click
                // during loading or after an error is ignored.
                val user = (activity.viewModel.fetchRequestFlow.value as? FetchRequestState.Success<*>)
                    ?.data as User? ?: return

                if (user.isGuestAccount) {
                    MessageDialogBuilder(activity).apply {
                        setMessage(R.string.are_you_sure_to_logout)
                        setPositiveButton(R.string.logout) { _, _ -> activity.viewModel.logout() }
                        setNegativeButton(R.string.cancel, null)
                    }.show()
                    return
                }

                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch {
                    // Loading is published before the suspend call and Success with an empty
                    // message after it returns, so observers can follow the whole logout.
                    viewModel.logoutRequestState.update { UpdateRequestState.Loading }
                    viewModel.logoutUseCase.logout()
                    viewModel.logoutRequestState.update { UpdateRequestState.Success("") }
                }
            }

            else -> {
                NavigationDialog.Factory.newInstance(
                    SarahNavigationType.UserLinkedProviders
                ).show(activity.supportFragmentManager, null)
            }
        }
    }
}
