/*
 * Handles clicks that either open the settings activity or retry loading the user by restarting
 * the fetch.
 */
package app.users.detail

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.ui.users.detail.UserDetailFragment
import com.torlanix.android.ui.users.settings.SettingsActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Action 0 opens the settings; any other action reloads the user.
class SettingsOrRetryClickListener(val fragment: UserDetailFragment, val action: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      0 -> {
        val activity = fragment.requireActivity()
        activity.startActivity(Intent(activity, SettingsActivity::class.java))
      }
      else -> {
        val viewModel = fragment.viewModel
        // The state becomes Loading before the launch, so the screen shows progress until
        // FetchUserCoroutine replaces it with Success or Error.
        viewModel.mutableState.update { FetchRequestState.Loading }
        // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared
        // rather than when this view goes away.
        viewModel.viewModelScope.launch {
          FetchUserCoroutine(viewModel)
        }
      }
    }
  }
}
