/*
 * Posts a new comment on the view model's review. On success it appends the returned comment to
 * the caller's list and resets the body to an empty success. On failure, only the body state
 * records the error.
 */
package app.reviews

import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.ReviewComment
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.reviews.comments.ReviewCommentsViewModel
import kotlinx.coroutines.flow.update

suspend fun sendCommentCoroutine(
    viewModel: ReviewCommentsViewModel,
    body: String,
    currentComments: List<ReviewComment>
) {
    try {
        val comment = viewModel.reviewsRepository.postReviewComments(
            viewModel.review.id,
            body
        )
        // The comments come from currentComments rather than the list held in state, so any change
        // made to that list in the meantime is replaced.
        viewModel._uiState.update { it.copy(
            comments = FetchRequestState.Success(currentComments + comment),
            body = UpdateRequestState.Success("")
        )}
    } catch (exception: Exception) {
        viewModel._uiState.update { it.copy(body = UpdateRequestState.Error(exception)) }
    }
}
