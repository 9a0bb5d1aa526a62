/*
 * Flips the like on a review by calling the delete or post endpoint according to `review.liked`.
 * On any exception it replaces the detail state's review list with the `reviews` argument.
 */
package app.menu.detail

import com.torlanix.android.model.Review
import com.torlanix.android.ui.menus.detail.MenuDetailViewModel
import kotlinx.coroutines.flow.update

internal suspend fun likeToggleCoroutine(
        review: Review,
        viewModel: MenuDetailViewModel,
        reviews: List<Review>
) {
    // The whole `reviews` list is written back on failure, not just the one review, so callers
    // pass the list they want restored.
    @Suppress("TooGenericExceptionCaught")
    try {
        if (review.liked)
            viewModel.reviewsRepository.deleteLike(review.id)
        else
            viewModel.reviewsRepository.postLike(review.id)
    } catch (e: Exception) {
        viewModel.detailState.update { it.copy(reviews = reviews) } // rollback
    }
}
