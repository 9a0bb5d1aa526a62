package com.torlanix.android.ui.timeline

import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.ClippedState
import com.torlanix.android.model.LikedState
import com.torlanix.android.model.Menu
import com.torlanix.android.model.Review
import com.torlanix.android.model.User
import com.torlanix.android.model.TimelineEntry
import com.torlanix.android.model.TimelinePagingKey
import com.torlanix.android.model.UserFollowedState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.menu.MenuRepository
import app.paging.PagingViewModel
import app.prefs.AppPreferences
import app.review.ReviewsRepository
import timeline.paging.TimelineEntriesRepository
import timeline.paging.TimelinePagingSource
import app.users.UsersRepository
import logging.Logger2

/**
 * Timeline feed paged in pages of 10, kept in step with like, clip and follow changes made
 * anywhere in the app.
 */
class TimelineEntriesViewModel(
    timelineEntriesRepository: TimelineEntriesRepository,
    private val usersRepository: UsersRepository,
    private val reviewsRepository: ReviewsRepository,
    private val menusRepository: MenuRepository,
    prefsRepository: AppPreferences,
) : PagingViewModel<TimelineEntry, TimelinePagingKey>(10) {
    val prefsValue = prefsRepository.myId
    private val dataSource = TimelinePagingSource(timelineEntriesRepository)

    init {
        load()
        // Each flow is collected in its own child coroutine so the three run side by side; a
        // single launch would block on the first collect. All stop when viewModelScope is
        // cancelled.
        viewModelScope.launch {
            launch { reviewsRepository.likedStateFlowView.collect(LikedStateUpdater(this@TimelineEntriesViewModel)) }
            launch { menusRepository.clips.collect(ClippedStateUpdater(this@TimelineEntriesViewModel)) }
            launch { usersRepository.followStateFlowRef.collect(UserFollowedStateUpdater(this@TimelineEntriesViewModel)) }
        }
    }

    /**
     * Always returns the same source built once at construction instead of a new one per call.
     */
    override fun createSource() = dataSource

    /**
     * Likes the review, or takes the like back when it is already liked. The list changes when the
     * repository reports the new state, so a failed request leaves it as it was.
     */
    fun like(review: Review) {
        viewModelScope.launch {
            try {
                if (review.liked) {
                    reviewsRepository.deleteLike(review.id)
                } else {
                    reviewsRepository.postLike(review.id)
                }
            } catch (e: Exception) {
                Logger2.log(e)
            }
        }
    }

    /**
     * Clips the menu, or removes the clip; as with likes, the list follows the repository.
     */
    fun clip(menu: Menu) {
        viewModelScope.launch {
            try {
                if (menu.clipped) {
                    menusRepository.deleteClip(menu.id)
                } else {
                    menusRepository.postClip(menu.id)
                }
            } catch (e: Exception) {
                Logger2.log(e)
            }
        }
    }

    /**
     * Follows the user, or stops following; as with likes, the list follows the repository.
     */
    fun follow(user: User) {
        viewModelScope.launch {
            try {
                if (user.followed) {
                    usersRepository.deleteFollow(user.id)
                } else {
                    usersRepository.putFollow(user.id)
                }
            } catch (e: Exception) {
                Logger2.log(e)
            }
        }
    }

    // Each updater applies a state change to every loaded entry.
    private class LikedStateUpdater(private val viewModel: TimelineEntriesViewModel) : FlowCollector<LikedState> {
        override suspend fun emit(value: LikedState) {
            // update retries the lambda if items changed concurrently, so the mapping must stay
            // free of side effects. Entries the state does not concern are expected to pass
            // through unchanged.
            viewModel.items.update { list -> list.map { it.updateLikedState(value) } }
        }
    }

    private class ClippedStateUpdater(private val viewModel: TimelineEntriesViewModel) : FlowCollector<ClippedState> {
        override suspend fun emit(value: ClippedState) {
            viewModel.items.update { list -> list.map { it.updateClippedState(value) } }
        }
    }

    private class UserFollowedStateUpdater(private val viewModel: TimelineEntriesViewModel) :
        FlowCollector<UserFollowedState> {
        override suspend fun emit(value: UserFollowedState) {
            viewModel.items.update { list -> list.map { it.updateUserFollowedState(value) } }
            // Review entries carry their user too, so a second tap on a review row's follow undoes it.
            viewModel.items.update { list -> list.map { e -> e.contents?.review?.let { e.replaceReview(it.updateUserFollowedState(value)) } ?: e } }
        }
    }
}
