/*
 * Tracks sending a report for one review: the review id comes from saved state, and the request
 * state is exposed both read-only and, through mutableUpdateRequestState, writable. onSendClick
 * sets Loading first, then starts SendReportCoroutine with this view model and the text.
 */
package com.torlanix.android.ui.reviews.report

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.review.ReviewsRepository
import com.torlanix.android.model.UpdateRequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import reportphoto.SendReportCoroutine

class ReportPhotoViewModel(
    val reviewsRepository: ReviewsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing "review_id" throws at construction, so the screen opening this view model must put
     * it in the arguments.
     */
    val reviewId: Long = savedStateHandle["review_id"]
        ?: throw IllegalArgumentException("SET REVIEW_ID")

    private val _updateRequestState =
        MutableStateFlow<UpdateRequestState<String>>(UpdateRequestState.Idle)

    val updateRequestState = _updateRequestState.asStateFlow()

    val mutableUpdateRequestState get() = _updateRequestState

    /** Sends the report of the review with the text given. */
    fun onSendClick(reportText: String) {
        _updateRequestState.update { UpdateRequestState.Loading }
        // Runs in viewModelScope, so the send is cancelled when the view model is cleared.
        viewModelScope.launch { SendReportCoroutine(this@ReportPhotoViewModel, reportText)() }
    }
}
