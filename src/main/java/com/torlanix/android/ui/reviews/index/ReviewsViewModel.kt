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

@HiltViewModel
class ReviewsViewModel
@Inject
constructor(
  private val reviewsRepository: ReviewsRepository,
  private val menusRepository: MenuRepository,
  private val usersRepository: UsersRepository,
  prefsRepository: AppPreferences,
  savedStateHandle: SavedStateHandle
) : PagingViewModel<Review, Int>(null) {

  val prefsValue: Long

  /**
   * 일반 검색
   */
  private val searchPagingSource: SearchReviewsPagingSource

  init {
    // Fails at construction when "paging_type" is absent from the saved state, so the screen must
    // always be opened with a paging type argument.
    val pagingType = savedStateHandle.get<ReviewsPagingType>("paging_type") ?: throw IllegalArgumentException("SET PAGING_TYPE")

    prefsValue = prefsRepository.getMyId()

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
  override fun createSource(): PagingSource<Int, Review>  = searchPagingSource
}
