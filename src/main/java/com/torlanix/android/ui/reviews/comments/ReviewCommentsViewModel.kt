/*
 * Keeps the comments screen state in one MutableStateFlow and loads the review's comments into it.
 * The review comes from the "review" entry in SavedStateHandle, and creation fails if it is
 * absent. On creation the state is set to Loading and a fetch starts. Each fetch stores Success or
 * Error and clears swipeRefreshing.
 */
package com.torlanix.android.ui.reviews.comments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.Review
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.review.ReviewsRepository
import app.reviews.ReviewCommentsUiState

@HiltViewModel
class ReviewCommentsViewModel @Inject constructor(
  val reviewsRepository: ReviewsRepository,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {

  /**
   * This is public and mutable because the activity updates it directly. commentsFlow is a
   * read-only view of the same flow.
   */
  val uiState = MutableStateFlow(ReviewCommentsUiState())
  val commentsFlow: StateFlow<ReviewCommentsUiState> = uiState.asStateFlow()
  val review =
    savedStateHandle.get<Review?>(
      "review") ?: throw IllegalArgumentException(
      "SET REVIEW_ID")

  /**
   * Property initializers run in declaration order before this block, so uiState and review are
   * ready before fetchComments runs.
   */
  init {
    uiState.update { it.copy(comments = FetchRequestState.Loading) }
    fetchComments()
  }

  fun fetchComments() {
    // Every call launches its own coroutine and none is cancelled. If calls overlap, such as a
    // refresh during a retry, whichever finishes last sets the state.
    viewModelScope.launch {
      // Loads the review's comments and publishes the result to the UI state.
      runCatching { reviewsRepository.getReviewComments(review.id, 1, 1000) }
        .onSuccess { comments ->
          uiState.update {
            it.copy(swipeRefreshing = false, comments = FetchRequestState.Success(comments))
          }
        }
        .onFailure { e ->
          uiState.update { it.copy(swipeRefreshing = false, comments = FetchRequestState.Error(e as? Exception ?: Exception(e))) }
        }
    }
  }

}
