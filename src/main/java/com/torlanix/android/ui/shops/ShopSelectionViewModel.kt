/*
 * Holds a search text and a loading flag and exposes them together as one StateFlow of pairs. It
 * is started eagerly in viewModelScope so it has a value from the first read.
 */
package com.torlanix.android.ui.shops

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ShopSelectionViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val searchText = MutableStateFlow("")
    private val loading = MutableStateFlow(false)

    /**
     * combine emits a new pair whenever either flow changes. The initial value matches the
     * starting values of both flows.
     */
    val state = combine(
        flow = searchText,
        flow2 = loading,
        transform = ::Pair,
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = "" to false,
    )


}
