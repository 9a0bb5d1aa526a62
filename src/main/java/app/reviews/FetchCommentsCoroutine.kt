/*
 * Loads a review's comments in one request, page 1 with a limit of 1000, and stores them as a
 * success in the view model's UI state after passing them through u_2.k2. Any exception becomes an
 * error state instead.
 */
package app.reviews

import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.ui.reviews.comments.ReviewCommentsViewModel
import eg.u_2
import kotlinx.coroutines.flow.update

suspend fun fetchCommentsCoroutine(viewModel: ReviewCommentsViewModel) {
    try {
        val comments = viewModel.reviewsRepository.getReviewComments(
            viewModel.review.id,
            1,
            1000
        )
        viewModel._uiState.update { it.copy(comments = FetchRequestState.Success(u_2.k2(comments))) }
    } catch (exception: Exception) {
        viewModel._uiState.update { it.copy(comments = FetchRequestState.Error(exception)) }
    }
}
