package com.torlanix.android.ui.drafts

import android.app.Application
import analytics.replaceItem
import androidx.lifecycle.viewModelScope
import app.domain.GeocodeUseCase
import app.paging.PagingViewModel
import app.review.ReviewsPagingSource
import app.review.V4ReviewsRepository
import app.reviews.paging.PagingSource
import com.torlanix.android.model.DraftItem
import com.torlanix.android.model.DraftUploadManager
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.ThreePair
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.V4Review
import com.torlanix.android.model.toSameShopReviewsList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch

/**
 * Merges the upload queue, the paged drafts and geocoded addresses into one list, and keeps it in
 * step with upload, edit and post events.
 */
class DraftsViewModel(
    val draftUploadManager: DraftUploadManager,
    val v4ReviewsRepository: V4ReviewsRepository,
    private val geocodeUseCase: GeocodeUseCase,
    val application: Application
)
    : PagingViewModel<V4Review, String>(100) {
    override fun createSource(): PagingSource<V4Review, String> {
        return reviewsPagingSource
    }

    private val reviewsPagingSource = ReviewsPagingSource(v4ReviewsRepository)

    val uiState2 = combine(
        isLoading,
        combine(
            draftUploadManager.items,
            items,
            geocodeUseCase.addresses,
            ::ThreePair
        ).map { lists ->
            // Uploaded drafts first, then the items still waiting in the upload queue
            val queuedItems = lists.first.reversed().map { DraftItem.QueuedItem(it) }
            // The paged drafts come first, then the queue in reverse order, so the newest queued
            // item leads its section.
            val uploadedItems = lists.second.map { DraftItem.UploadedItem(it) }
            (uploadedItems + queuedItems).toSameShopReviewsList(application, lists.third)
        },
        state,
        ::ThreePair
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ThreePair(
            false,
            emptyList(),
            NetworkState.Idle
        )
    )

    val isPaused = draftUploadManager.paused

    val updateState = MutableStateFlow<UpdateRequestState<Any>>(UpdateRequestState.Idle)

    val updateStateFlow: StateFlow<UpdateRequestState<Any>> = updateState.asStateFlow()

    init {
        load()

        // A freshly uploaded draft goes to the top of the list
        draftUploadManager.uploadedItem.onEach { uploadedItem ->
            val draft = items.value.toMutableList()
            // Index 0 puts the new draft above every paged one; a copy is taken so the update gets
            // a new list.
            draft.add(0, uploadedItem)
            items.update { draft }
        }.launchIn(viewModelScope)

        // An updated draft replaces the one with the same id
        v4ReviewsRepository.drafts.onEach { review ->
            items.update {
                // Only drafts whose id matches are replaced; an id not in the list leaves it
                // unchanged.
                replaceItem(review, it) { draft ->
                    draft.id == review.id
                }
            }
        }.launchIn(viewModelScope)

        // A posted review is no longer a draft
        v4ReviewsRepository.posts
            .onEach { v4ReviewId: Long ->
                items.update { reviews ->
                    reviews.filter {
                        // Every draft with this id is removed; an unknown id changes nothing.
                        it.id != v4ReviewId
                    }
                }
            }.launchIn(viewModelScope)

    }

    /** The state of the last deletion, as the screen shows it. */
    val updateRequestState get() = updateState

    /**
     * Deletes the draft (the list's delete button): it leaves the list once the server has
     * deleted it. The progress shows meanwhile; a failure leaves the list as it was.
     */
    fun editReview(review: V4Review) {
        updateState.update { UpdateRequestState.Loading }
        viewModelScope.launch {
            try {
                v4ReviewsRepository.deleteReviewDraft(review.id)
                items.update { drafts -> drafts.filterNot { it.id == review.id } }
                updateState.update { UpdateRequestState.Idle }
            } catch (e: Exception) {
                updateState.update { UpdateRequestState.Error(e) }
            }
        }
    }

    /** Looks up the name of the place of a group of drafts, for its title. */
    fun openLocation(latLng: LatLng) {
        viewModelScope.launch { geocodeUseCase.fetchFromLocation(latLng) }
    }
}
