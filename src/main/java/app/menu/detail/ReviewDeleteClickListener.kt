/*
 * Dialog handler that removes a review from the screen at once and then deletes it on the server.
 * If the delete throws, the earlier list comes back.
 */
package app.menu.detail

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.Review
import com.torlanix.android.ui.menus.detail.MenuDetailActivity
import com.torlanix.android.ui.menus.detail.MenuDetailViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ReviewDeleteClickListener(
        private val activity: MenuDetailActivity,
        private val reviewId: Long
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        MenuDetailActivity.INITIAL_CODE
        val viewModel = activity.viewModel
        // The list is captured before filtering, so the rollback can restore the full list
        // including the removed review.
        val reviews = viewModel.detailState.value.reviews
        // Every review with this id is removed, and the list is left unchanged if none match.
        val newReviews = reviews.filter { it.id != reviewId }
        viewModel.detailState.update { it.copy(reviews = newReviews) } // optimistic
        // The launch runs in the view model's scope, so the request is not tied to the dialog that
        // started it.
        viewModel.viewModelScope.launch {
            @Suppress("TooGenericExceptionCaught")
            try {
                viewModel.v4ReviewsRepository.deleteReview(reviewId)
            } catch (e: Exception) {
                // The whole saved list replaces the current one, so any other review changes made
                // while the request ran are overwritten.
                viewModel.detailState.update { it.copy(reviews = reviews) }
            }
        }
    }
}
