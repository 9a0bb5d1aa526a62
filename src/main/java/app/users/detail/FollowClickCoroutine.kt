/*
 * Sends a follow or unfollow request for the viewed user, and on failure puts back the loaded user
 * and me as the Success state.
 */
package app.users.detail

import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.Me
import com.torlanix.android.model.User
import com.torlanix.android.ui.users.detail.UserDetailViewModel
import kotlinx.coroutines.flow.update

/**
 * The user's current followed flag picks the request, but the target id comes from model.userId,
 * not user.id.
 */
suspend fun FollowClickCoroutine(user: User, model: UserDetailViewModel, me: Me) {
  try {
    if (user.followed) {
      // Nothing in this function updates state after a successful request.
      model.usersRepository.deleteFollow(userId = model.userId)
    } else {
      model.usersRepository.putFollow(userId = model.userId)
    }
  } catch (e: Exception) {
    logging.Logger2.log(e)
    // Restore the previous state when the request fails
    model.mutableState.update { FetchRequestState.Success(data = user to me) }
  }
}
