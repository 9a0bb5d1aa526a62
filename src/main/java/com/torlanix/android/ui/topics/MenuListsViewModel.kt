package com.torlanix.android.ui.topics

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationRepository
import app.repository.TopicsRepository
import app.topics.menu.fetch
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.MenuList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The topics tab: the menu lists of the first topic channel, with the location they were fetched
 * from (null when none could be had). fetch() (MenuListsFetchCoroutine) does the loading.
 */
class MenuListsViewModel(
    val repository: TopicsRepository,
    val locationRepository: LocationRepository,
) : ViewModel() {
    /**
     * Public and mutable so the screen can show Loading before asking again.
     */
    val state = MutableStateFlow<FetchRequestState<Pair<List<MenuList>, Location?>>>(FetchRequestState.Loading)

    val isRefreshing = MutableStateFlow(false)

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            fetch()
            // Cleared after success or error, so the spinner never stays.
            isRefreshing.update { false }
        }
    }

    /**
     * The swipe to refresh: the lists stay on screen while the spinner shows.
     */
    fun refresh() {
        isRefreshing.update { true }
        load()
    }

    /**
     * The reconnect button and a new location grant: back to Loading, then load again.
     */
    fun retry() {
        state.update { FetchRequestState.Loading }
        load()
    }
}
