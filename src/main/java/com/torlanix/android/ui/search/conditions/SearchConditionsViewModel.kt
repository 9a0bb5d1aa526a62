/*
 * Holds the state of the search conditions screen, built from a search type and queries that must
 * both be in saved state. The UI model starts with empty result lists, the given queries as chosen
 * items and a sort type resolved by the preferences. Startup fetches suggestions only for Menus;
 * every other type goes straight to Idle. Each change to the chosen items or sort type also clears
 * search, and the mutable getters let any code holding the view model write both flows.
 */
package com.torlanix.android.ui.search.conditions

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationRepository
import app.model.types.SearchParamType
import app.model.types.SearchSortType
import app.prefs.AppPreferences
import app.search.SearchRepository
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.SearchType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search.suggest.FetchSuggestsCoroutine
import search.suggest.fetchSuggests
import search.suggest.SearchConditionsUiModel

class SearchConditionsViewModel(
    val searchRepository: SearchRepository,
    val locationRepository: LocationRepository,
    private val prefsRepository: AppPreferences,
    val application: Application,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val searchType: SearchType = savedStateHandle["search_type"]
        ?: throw IllegalArgumentException("SET SEARCH_TYPE")

    val searchQueries: List<SearchQuery> = savedStateHandle["search_queries"]
        ?: throw IllegalArgumentException("SET SEARCH_QUERIES")

    private val _networkState = MutableStateFlow<NetworkState>(NetworkState.Loading)
    val networkState = _networkState.asStateFlow()

    /**
     * The "sort_type" entry is optional; when it is absent, resolveSortType gets null together
     * with the queries.
     */
    private val _searchUiState =
        MutableStateFlow(
            SearchConditionsUiModel(
                restaurants = listOf(),
                localRestaurants = listOf(),
                foodNames = listOf(),
                users = listOf(),
                reviews = listOf(),
                tags = listOf(),
                recommended = listOf(),
                search = null,
                chosenItems = searchQueries,
                currentValue = "",
                currentSortType = prefsRepository.resolveSortType(
                    searchQueries = searchQueries,
                    sortType = savedStateHandle["sort_type"]
                )
            )
        )
    val searchUiState = _searchUiState.asStateFlow()

    init {
        if (searchType == SearchType.Menus) {
            fetchInitialData()
        } else {
            _networkState.update { NetworkState.Idle }
        }
    }

    fun addSearchQuery(query: SearchQuery) {
        // Appends without checking for duplicates, so adding a query that is already chosen lists
        // it twice.
        _searchUiState.update { oldValue ->
            oldValue.copy(
                search = null,
                chosenItems = oldValue.chosenItems + query
            )
        }
    }

    fun fetchInitialData() {
        // The coroutine object itself is the launch block, run in viewModelScope with this view
        // model passed in.
        viewModelScope.launch(block = FetchSuggestsCoroutine(this@SearchConditionsViewModel))
    }

    fun setSortType(sortType: SearchSortType) {
        _searchUiState.update {
            it.copy(
                search = null,
                currentSortType = sortType
            )
        }
    }

    fun removeSearchQueriesByType(type: SearchParamType) {
        // Matches on the type parsed through fromValue, so every chosen query of that type goes:
        // from queries of types A, A and B, removing A leaves only the B one.
        val newList = searchUiState.value.chosenItems.filterNot {
            SearchParamType.fromValue(it.type) == type
        }
        _searchUiState.update {
            it.copy(
                search = null,
                chosenItems = newList
            )
        }
    }

    /**
     * Returns the writable flow itself, unlike searchUiState, so any holder of the view model can
     * replace the UI state.
     */
    val mutableSearchUiState get() = _searchUiState

    val mutableNetworkState get() = _networkState

    /** The app's preferences, where the search keeps the last sort type. */
    val preferences: AppPreferences get() = prefsRepository

    /** Fetches the suggestions for what is typed now, in the background. */
    fun fetchSuggestions() {
        viewModelScope.launch { fetchSuggests() }
    }
}
