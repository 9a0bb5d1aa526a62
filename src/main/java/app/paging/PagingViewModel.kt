/*
 * Loads pages of items from a source that the subclass creates and tracks a network state and a
 * refresh flag. A refresh resets the key and sets isLoading, so the next page replaces the list.
 * Without a refresh, loadNextPage continues from nextKey, and each new page is appended.
 * isLoading, items and state are combined into uiState for the UI.
 */
package app.paging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.ThreePair
import app.reviews.paging.PagingSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class PagingViewModel<Item, Key>(val pageSize: Int = 30) : ViewModel() {
    abstract fun createSource(): PagingSource<Item, Key>

    val items = MutableStateFlow<List<Item>>(emptyList())
    val state = MutableStateFlow<NetworkState>(NetworkState.Loading)
    val isLoading = MutableStateFlow(false)
    /**
     * Null before the first load means start from the initial key. After a load, null means there
     * are no more pages.
     */
    var nextKey: Key? = null
    var loadJob: Job? = null

    fun load() {
        val key = nextKey ?: createSource().initialKey
        loadJob = viewModelScope.launch {
            try {
                val (data, newNextKey) = createSource().load(key, pageSize)

                items.update {
                    // During a refresh the page replaces the list. Otherwise it is appended, so 30
                    // items plus a page of 30 gives 60.
                    if (isLoading.value) data else it.plus(data)
                }
                nextKey = newNextKey

                state.update { NetworkState.Idle }
            } catch (exception: CancellationException) {
                // A cancelled load is not reported as an error.
                throw exception
            } catch (exception: Exception) {
                // A failed refresh clears the list, while a failed next-page load keeps the items
                // already shown.
                if (isLoading.value) {
                    items.update { emptyList() }
                }

                state.update { NetworkState.Error(exception) }
            }

            // Skipped on cancellation, because the rethrow leaves the coroutine first.
            isLoading.update { false }
        }
    }

    fun loadNextPage() {
        if (nextKey == null || isLoading.value) {
            return
        }

        // Only an Idle state starts a page. Loading means a load is already running, and Error
        // waits for retry.
        if (state.value is NetworkState.Idle) {
            state.update { NetworkState.Loading }
            load()
        }
    }

    fun refresh() {
        // The previous load is cancelled before the key is reset.
        loadJob?.cancel()
        nextKey = createSource().initialKey
        isLoading.update { true }
        state.update { NetworkState.Idle }
        load()
    }

    fun retry() {
        state.update { NetworkState.Loading }
        load()
    }

    val uiState = combine(isLoading, items, state, ::ThreePair)
        .stateIn(viewModelScope, SharingStarted.Eagerly, ThreePair(false, emptyList(), NetworkState.Idle))
}
