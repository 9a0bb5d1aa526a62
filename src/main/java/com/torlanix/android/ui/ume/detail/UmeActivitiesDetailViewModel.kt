/*
 * Holds the fetch state for one ume activity detail, starting at Loading and replaced once by the
 * result the repository returns from the fetch started in init.
 */
package com.torlanix.android.ui.ume.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.UmeActivityDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ume.activities.UmeRepository

@HiltViewModel
class UmeActivitiesDetailViewModel @Inject constructor(
    private val repository: UmeRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Taken from saved state under "umeActivityId"; a missing value throws
     * IllegalArgumentException, so the screen must be started with this id.
     */
    val umeActivityId: Long
    private val _uiState = MutableStateFlow<FetchRequestState<UmeActivityDetail>>(FetchRequestState.Loading)
    /**
     * Read-only view for the activity, so only this ViewModel can change the state.
     */
    val uiState = _uiState.asStateFlow()

    init {
        umeActivityId = savedStateHandle.get<Long>("umeActivityId")
            ?: throw IllegalArgumentException("SET UME_ACTIVITY_ID")
        // Runs once per ViewModel in viewModelScope, so it is cancelled when the ViewModel is
        // cleared; whatever state the repository returns replaces Loading.
        viewModelScope.launch {
            _uiState.value = repository.fetchUmeActivityDetail(umeActivityId)
        }
    }
}
