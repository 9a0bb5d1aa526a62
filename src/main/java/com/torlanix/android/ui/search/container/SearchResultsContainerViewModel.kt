/*
 * Holds the state of the search results screen and keeps it in saved state. The UI model is taken
 * from a saved "ui_state" when present, else built from the required "search_queries" and a
 * resolved sort type; init then writes every emitted value back through SearchResultsCollector. A
 * separate flow holds a Location that refresh reads from the location repository, and the last map
 * center is read once from preferences.
 */
package com.torlanix.android.ui.search.container

import android.app.Application
import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationRepository
import app.prefs.AppPreferences
import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.SearchType
import com.torlanix.android.model.Shop
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchResultsContainerViewModel(
    val prefsRepository: AppPreferences,
    private val locationRepository: LocationRepository,
    private val application: Application,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val lastSearchTimestamp: Long = prefsRepository.myId

    val searchType: SearchType = savedStateHandle["search_type"]
        ?: throw IllegalArgumentException("set search type")

    val lastMapLocation = try {
        val coordinates =
            prefsRepository.preferences.getString("last_map_lat_lng", "35.681167,139.767052")
        val lat = coordinates?.split(",")?.getOrNull(0)?.toDouble() ?: 35.681167
        val lng = coordinates?.split(",")?.getOrNull(1)?.toDouble() ?: 139.767052
        LatLng(lat, lng)
    } catch (throwable: Exception) {
        LatLng(35.681167, 139.767052)
    }

    private val _selectedShop = MutableStateFlow<Location?>(null)
    val selectedShop = _selectedShop.asStateFlow()

    /**
     * A restored model holds only the sort type and queries its parcel keeps, so shops,
     * candidates, selection and the camera flag come back at their defaults.
     */
    private val _uiState = MutableStateFlow(savedStateHandle.get<SearchResultsUiModel>("ui_state")?.let {
        it
    } ?: run {
        val searchQueries =
            savedStateHandle.get<List<SearchQuery>>("search_queries") ?: throw IllegalArgumentException(
                "set search queries"
            )
        SearchResultsUiModel(
            sortType = prefsRepository.resolveSortType(
                searchQueries = searchQueries,
                sortType = savedStateHandle["sort_type"]
            ),
            searchQueries = searchQueries,
            candidateSearchQueries = listOf(),
            hasUserMovedCamera = false,
            shops = listOf(),
            selectedShop = null
        )
    })
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Collecting a StateFlow never completes, so this writes the current state and each
            // later one to the handle until the view model is cleared.
            uiState.collect(SearchResultsCollector(savedStateHandle))
        }
    }

    /** The device's last known location, as the map's my-location layer and the distances show it. */
    val location get() = selectedShop

    val mutableSelectedShop get() = _selectedShop

    val mutableUiState get() = _uiState

    fun updateUiState(block: SearchResultsUiModel.() -> SearchResultsUiModel) {
        // update may run the block more than once when writes race, so the block should only
        // compute the new model.
        _uiState.update { it.block() }
    }

    /**
     * A query added from the candidates starts a new search: the earlier shops, the selection and
     * the user's camera move are dropped with it.
     */
    fun addSearchQuery(searchQuery: SearchQuery) {
        _uiState.update {
            it.copy(
                searchQueries = it.searchQueries + searchQuery,
                candidateSearchQueries = emptyList(),
                hasUserMovedCamera = false,
                shops = emptyList(),
                selectedShop = null,
            )
        }
    }

    fun selectShop(shop: Shop?) {
        // Changes only the Shop in the UI model; the Location flow named selectedShop is left as
        // it is.
        _uiState.update { it.copy(selectedShop = shop) }
    }

    /** Reads the location again; null while permission or the location service is missing. */
    fun refresh() {
        viewModelScope.launch {
            // A null result also replaces the value, so a failed read clears the earlier location.
            _selectedShop.value = locationRepository.getLocationOrNull(1500)
        }
    }
}
