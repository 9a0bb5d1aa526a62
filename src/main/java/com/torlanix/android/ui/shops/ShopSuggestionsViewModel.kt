/*
 * Fetches shop suggestions for the current query, optionally near a location taken from the
 * SavedStateHandle, and publishes them as a fetch state. Callers set query and then call fetch.
 * Each call cancels the previous job and first waits delayMs, so rapid typing sends only the last
 * request. The session token from each response is kept and sent with the next request. Nothing in
 * this class writes updateState.
 */
package com.torlanix.android.ui.shops

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import shops.repository.ShopsRepository
import com.torlanix.android.model.ShopSelection
import com.torlanix.android.model.ShopSuggestion
import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.UpdateRequestState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShopSuggestionsViewModel(
    val shopsRepository: ShopsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * May be null; it is passed to the repository as it is.
     */
    private val location = savedStateHandle.get<LatLng?>("lat_lng")
    var sessionToken = ""
    private var fetchJob: Job? = null
    private val suggestionsState = MutableStateFlow<FetchRequestState<List<ShopSuggestion>>>(FetchRequestState.Loading)
    val suggestions = suggestionsState.asStateFlow()
    val updateState = MutableStateFlow<UpdateRequestState<ShopSelection>>(UpdateRequestState.Idle)
    val updates = updateState.asStateFlow()
    var query = ""
    fun fetch(delayMs: Long) {
        // Cancelling before the empty check means a pending request cannot later overwrite the
        // empty result.
        fetchJob?.cancel()
        if (query.isEmpty()) {
            // If the query is empty, show "no results" and return.
            suggestionsState.update { FetchRequestState.Success(emptyList()) }
            return
        }
        // Launch a new Job to handle the API call with a delay
        fetchJob = viewModelScope.launch {
            // delay is cancellable, so a newer fetch during the wait stops this job before any
            // request is sent.
            delay(delayMs) // Throttle request
            try {
                val body = shopsRepository.getShopSuggestions(location, query, sessionToken)
                // The returned token replaces the old one and is sent with the next query.
                sessionToken = body.sessionToken
                suggestionsState.update { FetchRequestState.Success(body.shopSuggestions) }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation by a newer fetch is not reported as an Error
                // state.
                throw e
            } catch (e: Exception) {
                suggestionsState.update { FetchRequestState.Error(e) }
            }
        }
    }

    /** The state of the suggestions, as a retry resets it. */
    val fetchState get() = suggestionsState
}
