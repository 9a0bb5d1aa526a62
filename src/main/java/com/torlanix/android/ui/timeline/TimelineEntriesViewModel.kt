package com.torlanix.android.ui.timeline

import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.ClippedState
import com.torlanix.android.model.LikedState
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
    val prefsValue = prefsRepository.getMyId()
    private val dataSource = TimelinePagingSource(timelineEntriesRepository)

    init {
        load()
        // Each flow is collected in its own child coroutine so the three run side by side; a
        // single launch would block on the first collect. All stop when viewModelScope is
        // cancelled.
        viewModelScope.launch {
            launch { reviewsRepository.likedStateFlow.collect(LikedStateUpdater(this@TimelineEntriesViewModel)) }
            launch { menusRepository.clippedStateFlow.collect(ClippedStateUpdater(this@TimelineEntriesViewModel)) }
            launch { usersRepository.userFollowedStateFlow.collect(UserFollowedStateUpdater(this@TimelineEntriesViewModel)) }
        }
    }

    /**
     * Always returns the same source built once at construction instead of a new one per call.
     */
    override fun createSource() = dataSource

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
        }
    }
}
