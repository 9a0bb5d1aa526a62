/*
 * Loads a user's review rows page by page from one ReviewListsPagingSource and publishes them,
 * together with a refreshing flag and a network state, as one combined StateFlow. load fetches one
 * page in viewModelScope and appends it or, during a refresh, replaces the rows. nextKey, loadJob
 * and the three flows are the state shared by loadMore, refresh and retry. A change in the
 * repository's selected hashtags triggers refresh, and following a candidate hashtag is reported
 * separately through mutableUpdateState.
 */
package com.torlanix.android.ui.reviews.group

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.GetHashtagsEditDataUseCase
import app.hashtags.HashtagsRepository
import app.prefs.AppPreferences
import app.review.ReviewsRepository
import app.reviews.list.onFollowClickedContinuation
import app.reviews.paging.ReviewListsPagingSource
import app.users.UsersRepository
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.ReviewListAdapterItem
import com.torlanix.android.model.ThreePair
import com.torlanix.android.model.UpdateRequestState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The rows of a user's review lists: drafts, all reviews and the hashtag candidates (own page only),
 * then one row per selected hashtag, loaded page by page from [ReviewListsPagingSource].
 */
class ReviewListsViewModel(
    private val usersRepository: UsersRepository,
    private val reviewsRepository: ReviewsRepository,
    val hashtagsRepository: HashtagsRepository,
    private val getHashtagsEditDataUseCase: GetHashtagsEditDataUseCase,
    savedStateHandle: SavedStateHandle,
    val userIdProvider: AppPreferences,
) : ViewModel() {

    /**
     * A missing "user_id" argument falls back to the stored own id, so the list shows the current
     * user's reviews.
     */
    private val userId: Long = savedStateHandle.get<Long>("user_id") ?: userIdProvider.myId

    private val pagingSource = ReviewListsPagingSource(
        usersRepository,
        reviewsRepository,
        hashtagsRepository,
        getHashtagsEditDataUseCase,
        userId,
        userIdProvider.myId
    )

    val reviewItems = MutableStateFlow<List<ReviewListAdapterItem>>(emptyList())
    private val networkState = MutableStateFlow<NetworkState>(NetworkState.Loading)
    private val isRefreshing = MutableStateFlow(false)
    /**
     * Null before the first page arrives and after the last one, and loadMore does nothing while
     * it is null.
     */
    private var nextKey: Int? = null
    /**
     * The latest load, kept so refresh can cancel it; loadMore and retry overwrite it without
     * cancelling.
     */
    private var loadJob: Job? = null

    /**
     * The refreshing flag, the rows and the network state, in that order.
     */
    val pairSource = Source(
        combine(isRefreshing, reviewItems, networkState, ::ThreePair)
            .stateIn(viewModelScope, SharingStarted.Eagerly, ThreePair(false, emptyList(), NetworkState.Loading))
    )
    /**
     * Shared eagerly from creation, so the latest triple is held even with no collector; its first
     * value matches the three flows' starting values.
     */
    val state = pairSource.flow

    /**
     * Result of following a candidate hashtag; Idle while nothing is pending.
     */
    val mutableUpdateState = MutableStateFlow<UpdateRequestState<Hashtag>>(UpdateRequestState.Idle)
    val updateState = mutableUpdateState

    class Source(val flow: StateFlow<ThreePair<Boolean, List<ReviewListAdapterItem>, NetworkState>>)

    init {
        load(pagingSource.initialKey)
        // A change of the selected hashtags (from the edit screen) reloads the rows.
        viewModelScope.launch {
            hashtagsRepository.selectedStateFlow.collect { refresh() }
        }
    }

    private fun load(key: Int) {
        loadJob = viewModelScope.launch {
            try {
                // Example: the first call uses the initial key and PAGE_SIZE 20, and the next key
                // it returns is kept for loadMore; a null next key marks the last page.
                val (rows, newNextKey) = pagingSource.load(key, PAGE_SIZE)
                // A refresh replaces the rows; any other load appends its page.
                reviewItems.update { if (isRefreshing.value) rows else it + rows }
                nextKey = newNextKey
                networkState.update { NetworkState.Idle }
            } catch (e: CancellationException) {
                // A cancelled load is not an error.
                throw e
            } catch (e: Exception) {
                // A failed refresh clears the rows; a failed append keeps the rows already shown
                // and leaves nextKey as it was.
                if (isRefreshing.value) {
                    reviewItems.update { emptyList() }
                }
                networkState.update { NetworkState.Error(e) }
            }
            // Reached only after success or an ordinary failure; a cancelled job rethrows first,
            // so it never clears the flag that the refresh cancelling it has just set.
            isRefreshing.update { false }
        }
    }

    /**
     * Loads the next page unless the last one was reached, a refresh runs or a load is pending.
     */
    fun loadMore() {
        val key = nextKey ?: return
        // A failed load also blocks this, since the state stays Error until retry or refresh
        // changes it; setting Loading below makes the next scroll event return here too.
        if (isRefreshing.value || networkState.value !is NetworkState.Idle) {
            return
        }
        networkState.update { NetworkState.Loading }
        load(key)
    }

    fun refresh() {
        loadJob?.cancel()
        nextKey = null
        isRefreshing.update { true }
        // Clears any Error state; while refreshing, the refreshing flag rather than Loading marks
        // the running load and blocks loadMore.
        networkState.update { NetworkState.Idle }
        load(pagingSource.initialKey)
    }

    fun retry() {
        networkState.update { NetworkState.Loading }
        // Example: a failed first load left nextKey null, so the initial key is tried again; a
        // failed load of key 3 left nextKey at 3, so key 3 is tried again.
        load(nextKey ?: pagingSource.initialKey)
    }

    /**
     * Adds a candidate hashtag to the user's selected hashtags.
     */
    fun updateHashtag(hashtag: Hashtag) {
        // Set before the coroutine starts, so a collector sees Loading as soon as this returns.
        mutableUpdateState.update { UpdateRequestState.Loading }
        viewModelScope.launch {
            onFollowClickedContinuation(hashtag)
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
