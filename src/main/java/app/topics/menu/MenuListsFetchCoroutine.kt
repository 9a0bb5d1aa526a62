package app.topics.menu

import analytics.toMap as toConditions

import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.ui.topics.MenuListsViewModel

import kotlinx.coroutines.flow.update

import logging.Logger2

suspend fun MenuListsViewModel.fetch() {
    try {
        // Waits up to 1500 ms; with no location, topics are fetched without location conditions.
        val location = locationRepository.getLocationOrNull(1500L)

        val topics = repository.getTopics(location?.toConditions() ?: emptyMap())
        state.update { FetchRequestState.Success(topics to location) }
    } catch (e: Exception) {
        // Every exception is passed to Logger2.log and then shown as the Error state.
        Logger2.log(e)
        state.update { FetchRequestState.Error(e) }
    }
}
