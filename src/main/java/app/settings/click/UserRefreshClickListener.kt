/*
 * Handles a settings click chosen by the action code: 0 reloads the current user into
 * fetchRequestState, and any other value opens a web page dialog through ErrorDialogs.
 */
package app.settings.click

import android.view.View
import analytics.ErrorDialogs
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.ui.users.settings.SettingsActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class UserRefreshClickListener(
    private val activity: SettingsActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val viewModel = activity.viewModel
                // Set to Loading on the click's thread before the coroutine starts, so the state
                // changes even before the launched work runs.
                viewModel.fetchRequestState.update {
                    FetchRequestState.Loading
                }

                viewModel.viewModelScope.launch {
                    try {
                        val user = viewModel.usersRepository.getMe()
                        viewModel.fetchRequestState.update {
                            FetchRequestState.Success(user)
                        }
                    } catch (ex: Exception) {
                        viewModel.fetchRequestState.update {
                            FetchRequestState.Error(ex)
                        }
                    }
                }
            }

            else -> {
                ErrorDialogs.showWebUrlDialog(activity, "https://app.example/about")
            }
        }
    }
}
