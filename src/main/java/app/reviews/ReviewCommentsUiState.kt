/*
 * Holds the comments screen state: whether swipe refresh is running, the fetched comments
 * (starting as an empty success) and the state of the comment body being sent.
 */
package app.reviews

import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.ReviewComment
import com.torlanix.android.model.UpdateRequestState

data class ReviewCommentsUiState(
    val swipeRefreshing: Boolean = false,
    val comments: FetchRequestState<List<ReviewComment>> = FetchRequestState.Success(emptyList()),
    val body: UpdateRequestState<String> = UpdateRequestState.Idle
)
