/*
 * Loads the notification types from NotificationsRepository into a state flow of FetchRequestState
 * and forwards toggles back to the repository. init starts the first load, and each retry launches
 * another collection in viewModelScope.
 */
package com.torlanix.android.ui.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notifications.paging.NotificationsRepository
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.NotificationType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NotificationSettingsViewModel(val repository: NotificationsRepository) : ViewModel() {
    private val mutableState =
        MutableStateFlow<FetchRequestState<List<NotificationType>>>(FetchRequestState.Loading)
    val state = mutableState.asStateFlow()

    init {
        retry()
    }

    /**
     * Loads the types again, after the error view's retry button.
     */
    fun retry() {
        viewModelScope.launch {
            // Non-Exception throwables are wrapped in an Exception for the Error state;
            // collect(mutableState) works because a MutableStateFlow is a FlowCollector that sets
            // its value on each emit.
            flow {
                // Each run first resets the state to Loading, so the error view is left as soon as
                // retry starts.
                emit(FetchRequestState.Loading)

                // getOrThrow turns a failed result into an exception; catch then emits Error and
                // this run ends, so later repository emissions are not collected by it.
                emitAll(repository.typesFlow.map { result ->
                    FetchRequestState.Success(result.getOrThrow()) as FetchRequestState<List<NotificationType>>
                })
            }
                .catch { cause -> emit(FetchRequestState.Error(cause as? Exception ?: Exception(cause))) }
                .collect(mutableState)
        }
    }

    fun setTypeEnabledToggleStatus(type: NotificationType) {
        viewModelScope.launch {
            // Launched in viewModelScope, so the call is cancelled if the view model is cleared.
            repository.setTypeEnabledToggleStatus(type)
        }
    }
}
