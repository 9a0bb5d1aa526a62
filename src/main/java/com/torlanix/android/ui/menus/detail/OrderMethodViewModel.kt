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
import shopdata.ShopsRepository

class OrderMethodViewModel(
    private val shopsRepository: ShopsRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Required argument; building this model without "shop_id" in the saved state throws at
     * construction.
     */
    private val shopId: Long = savedStateHandle["shop_id"] ?: throw IllegalArgumentException("shop id is required")

    private val _fetchState = MutableStateFlow<FetchRequestState>(FetchRequestState.Loading)
    val fetchStateFlow: StateFlow<FetchRequestState> = _fetchState.asStateFlow()

    /**
     * Fetching starts at construction; the state stays Loading until the first emission or error.
     */
    init {
        viewModelScope.launch {
            shopsRepository.fetchOrderMethod(shopId)
                .catch {
                    // After an error the flow stops, so no OrderMethodFetched can follow and the
                    // error state is final for this model.
                    _fetchState.update { FetchRequestState.OrderMethodFetchError }
                }
                .collect { orderMethod ->
                    _fetchState.update { FetchRequestState.OrderMethodFetched(orderMethod) }
                }
        }
    }
}
