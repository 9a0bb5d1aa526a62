/*
 * Loads the order methods of one shop, keeping the result in a FetchRequestState flow that starts
 * as Loading. The fetch runs once, launched from init, and writes its outcome through fetchState.
 */
package com.torlanix.android.ui.menus.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.FetchRequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import shops.repository.ShopsRepository
import app.menu.detail.OrderMethodRow
import app.menu.detail.orderMethodFetchCoroutine

class OrderMethodViewModel(
    val shopsRepository: ShopsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Required; construction throws without "shop_id" in the saved state.
     */
    val shopId: Long = savedStateHandle["shop_id"] ?: throw IllegalArgumentException("shop id is required")

    private val _fetchState = MutableStateFlow<FetchRequestState<List<OrderMethodRow>>>(FetchRequestState.Loading)
    val fetchStateFlow: StateFlow<FetchRequestState<List<OrderMethodRow>>> = _fetchState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled when the model is cleared.
            orderMethodFetchCoroutine(this@OrderMethodViewModel)
        }
    }

    /** The state of the fetch, as the fetch writes it. */
    val fetchState get() = _fetchState
}
