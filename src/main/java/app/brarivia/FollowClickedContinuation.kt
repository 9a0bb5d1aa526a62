/*
 * Sends an unfollow request if the user is already followed, and a follow request otherwise.
 */
package app.brarivia

import com.torlanix.android.model.User
import com.torlanix.android.ui.brarivia.BrariViaViewModel

suspend fun followClicked(user: User, viewModel: BrariViaViewModel) {
    try {
        if (user.followed) {
            viewModel.usersRepository.deleteFollow(user.id)
        } else {
            viewModel.usersRepository.putFollow(user.id)
        }
    } catch (exception: Exception) {
        // The user is passed to applyUserToAwards only when the request throws.
        viewModel.applyUserToAwards(user)
    }
}
