/*
 * Sends an unfollow or follow request, depending on the user's followed flag when tapped. If it
 * throws, the reviews flow is rewritten with this user.
 */
package app.reviews2

import com.torlanix.android.model.Review
import com.torlanix.android.model.User
import com.torlanix.android.ui.reviews.index.ReviewsViewModel

suspend fun followUserCoroutine(user: User, model: ReviewsViewModel) {
    try {
        if (user.followed) {
            model.usersRepository.deleteFollow(user.id)
        } else {
            model.usersRepository.putFollow(user.id)
        }
    } catch (e: Exception) {
        // Put back the user as it was before the request
        val stateFlow = model.reviewsFlow
        var oldValue: List<Review>
        // The list is re-read on each retry, so a concurrent change is not overwritten by a stale
        // list.
        do {
            oldValue = stateFlow.value
        } while (
            !stateFlow.compareAndSet(oldValue, oldValue.map {
                it.replaceUser(user)
            })
        )
    }
}
