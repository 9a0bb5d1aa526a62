package com.torlanix.android.ui.topics

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationRepository
import app.repository.TopicsRepository
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.MenuList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The topics tab: the menu lists of the first topic channel, ordered by distance from the user
 * when a location is known.
 */
class MenuListsViewModel(
    private val topicsRepository: TopicsRepository,
    private val locationRepository: LocationRepository,
) : ViewModel() {
    /**
     * Public and mutable so the screen can show Loading before asking again.
     */
    val fetchState = MutableStateFlow<FetchRequestState<List<MenuList>>>(FetchRequestState.Loading)

    val isRefreshing = MutableStateFlow(false)

    /**
     * The last known location; null until one is found or when location can't be had.
     */
    val location = MutableStateFlow<Location?>(null)

    init {
        fetch()
    }

    /**
     * Looks for the location first (a missing permission or a timeout leaves it null) and then
     * loads the lists.
     */
    fun fetch() {
        viewModelScope.launch {
            location.update { locationRepository.getLocationOrNull(LOCATION_TIMEOUT_MILLIS) ?: it }
            loadMenuLists()
        }
    }

    /**
     * Loads again with the location already known, as the reconnect button does.
     */
    fun fetchMenuLists() {
        viewModelScope.launch { loadMenuLists() }
    }

    /**
     * The swipe to refresh: the list stays on screen while the spinner shows.
     */
    fun refresh() {
        isRefreshing.update { true }
        fetch()
    }

    private suspend fun loadMenuLists() {
        try {
            val queries = location.value?.let {
                mapOf("lat" to it.latitude.toString(), "lng" to it.longitude.toString())
            } ?: emptyMap()
            val menuLists = topicsRepository.getTopics(queries)
            fetchState.update { FetchRequestState.Success(menuLists) }
        } catch (e: Exception) {
            fetchState.update { FetchRequestState.Error(e) }
        }
        // Cleared after success or error, so the spinner never stays.
        isRefreshing.update { false }
    }

    companion object {
        const val LOCATION_TIMEOUT_MILLIS = 5_000L
    }
}
