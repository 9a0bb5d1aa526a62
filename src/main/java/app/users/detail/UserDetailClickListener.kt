/*
 * Handles clicks that close the user detail screen or open the followers list for the user
 * currently held in the view model's Success state.
 */
package app.users.detail

import android.content.Intent
import android.view.View
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.Me
import com.torlanix.android.model.User
import com.torlanix.android.ui.users.detail.UserDetailFragment
import com.torlanix.android.ui.users.index.FollowersActivity

// Action 0 closes the screen; any other action opens the followers list of the loaded user.
class UserDetailClickListener(val fragment: UserDetailFragment, val action: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      0 -> {
        // When the fragment is not attached to an activity, activity is null and the click does
        // nothing.
        fragment.activity?.finish()
      }
      else -> {
        // Only a Success state holds a user; while Loading or Error the cast gives null and the
        // click is ignored.
        val currentState = fragment.viewModel.state.value
        (currentState as? FetchRequestState.Success<Pair<User, Me?>>)?.data?.let { (user) ->
          val activity = fragment.requireActivity()
          val intent = Intent(activity, FollowersActivity::class.java)
          // The followers screen gets the loaded user's id under the "user_id" key.
          intent.putExtra("user_id", user.id)
          activity.startActivity(intent)
        }
      }
    }
  }
}
