/*
 * Fetches search suggestions for the current keyword, near the device location when one is found,
 * and writes them into the view model's search UI state. Success sets the network state to Idle.
 * An exception from the location or suggest lookup sets it to Error with that exception and leaves
 * the UI state as it was. FetchSuggestsCoroutine wraps the call as a coroutine body.
 */
package search.suggest

import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.ui.search.conditions.SearchConditionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

suspend fun SearchConditionsViewModel.fetchSuggests() {
    try {
        // A null location still sends the request, with null latitude and longitude.
        val location = locationRepository.getLocationOrNull(1500)

        val suggestsResponse = searchRepository.getSuggests(
            location?.latitude,
            location?.longitude,
            searchUiState.value.keyword
        )

        // Null lists become empty lists, so every category is replaced rather than kept from the
        // previous keyword.
        mutableSearchUiState.getAndUpdate {
            it.copy(
                stateAndAreas = mutableListOf<SearchQuery>().apply {
                    // Only the first state's query is kept, ahead of all areas: states [A, B] and
                    // areas [C] give [A, C].
                    suggestsResponse.states?.firstOrNull()?.searchQuery?.let { add(it) }
                    suggestsResponse.areas?.map { it.searchQuery }?.let { addAll(it) }
                },
                railStations = suggestsResponse.railStations?.map { it.searchQuery }
                    ?: emptyList(),
                genreItems = suggestsResponse.tagGroups?.map { it.searchQuery } ?: emptyList(),
                menuIngredients = suggestsResponse.menuIngredients?.map { it.searchQuery }
                    ?: emptyList(),
                menuTastes = suggestsResponse.menuTastes?.map { it.searchQuery } ?: emptyList(),
                menuVolumes = suggestsResponse.menuVolumes?.map { it.searchQuery } ?: emptyList(),
                menuHealthinesses = suggestsResponse.menuHealthinesses?.map { it.searchQuery }
                    ?: emptyList()
            )
        }
        mutableNetworkState.update { NetworkState.Idle }
    } catch (e: Exception) {
        mutableNetworkState.update { NetworkState.Error(e) }
    }
}

/** The fetch of the suggestions, as the view model launches it. */
fun FetchSuggestsCoroutine(viewModel: SearchConditionsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.fetchSuggests()
}
