package com.torlanix.android.ui.reviews.index

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.Review
import com.torlanix.android.repository.reviews.ReviewsPagingType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.menu.MenuRepository
import app.paging.PagingViewModel
import app.prefs.AppPreferences
import app.review.ReviewsRepository
import app.review.SearchReviewsPagingSource
import app.reviews.paging.PagingSource
import app.users.UsersRepository
import app.reviews2.LikeClickedCoroutine
import app.reviews2.clipClickedCoroutine
import app.reviews2.followUserCoroutine
import com.torlanix.android.model.Menu
import com.torlanix.android.model.User

@HiltViewModel
class ReviewsViewModel
@Inject
constructor(
  val reviewsRepository: ReviewsRepository,
  val menusRepository: MenuRepository,
  val usersRepository: UsersRepository,
  prefsRepository: AppPreferences,
  savedStateHandle: SavedStateHandle
) : PagingViewModel<Review, Int>() {

  val prefsValue: Long

  /**
   * 일반 검색
   */
  private val searchPagingSource: SearchReviewsPagingSource

  init {
    // Fails at construction when "paging_type" is absent from the saved state, so the screen must
    // always be opened with a paging type argument.
    val pagingType = savedStateHandle.get<ReviewsPagingType>("paging_type") ?: throw IllegalArgumentException("SET PAGING_TYPE")

    prefsValue = prefsRepository.myId

    when (pagingType) {
      is ReviewsPagingType.Search -> {
        // The source must be assigned before load(), because createSource() returns it and load()
        // runs in the same init.
        searchPagingSource = SearchReviewsPagingSource(reviewsRepository, pagingType.searchQueries)
        load()

        // Each shared flow patches already loaded items in place, so liked, clipped and follow
        // changes made on other screens show up without reloading pages.
        viewModelScope.launch {
          launch {
            reviewsRepository.likedStateFlowView.collect { state ->
              items.update { it.map { m -> m.updateLikedState(state) } }
            }
          }
          launch {
            menusRepository.clipsAlias.collect { state ->
              items.update { it.map { m -> m.updateClippedState(state) } }
            }
          }
          launch {
            usersRepository.followStateFlowRef.collect { state ->
              items.update { it.map { m -> m.updateUserFollowedState(state) } }
            }
          }
        }
      }
      is ReviewsPagingType.Drafts -> {
        TODO()
      }
    }
  }

  // Every refresh reuses this one source instance instead of building a new one.
  override fun createSource(): PagingSource<Review, Int>  = searchPagingSource

  /** The loaded reviews, as the like, clip and follow requests put them back on failure. */
  val reviewsFlow get() = items

  /** Whether a refresh runs, the reviews and the state of the last load, in one emission. */
  val combinedState get() = uiState

  /** Flips the like of the review at once and sends it; on failure the review goes back. */
  fun likeClicked(review: Review) {
    items.update { reviews -> reviews.map { if (it.id == review.id) review.toggleLike() else it } }
    viewModelScope.launch { LikeClickedCoroutine.likeClicked(review, this@ReviewsViewModel) }
  }

  /** Flips the clip of the menu in every review of it at once and sends it; on failure it goes back. */
  fun menuClipClicked(menu: Menu) {
    val toggled = menu.toggleClip()
    items.update { reviews -> reviews.map { it.replaceMenu(toggled) } }
    viewModelScope.launch { clipClickedCoroutine(menu, this@ReviewsViewModel) }
  }

  /** Flips the follow of the user in every review by them at once and sends it; on failure it goes back. */
  fun followUserClicked(user: User) {
    val toggled = user.toggleFollow()
    items.update { reviews -> reviews.map { it.replaceUser(toggled) } }
    viewModelScope.launch { followUserCoroutine(user, this@ReviewsViewModel) }
  }
}
