package com.torlanix.android.ui.search.container

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.FlowCollector

/** Stores every emitted UI state in the saved state handle under "ui_state". */
class SearchResultsCollector<T>(private val savedStateHandle: SavedStateHandle) : FlowCollector<T> {

    /**
     * The cast fails at runtime if this collector is attached to a flow of any other type.
     */
    override suspend fun emit(value: T) {
        val uiModel = value as SearchResultsUiModel
        savedStateHandle["ui_state"] = uiModel
    }
}
