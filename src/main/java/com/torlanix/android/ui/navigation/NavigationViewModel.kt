/*
 * Holds the loading state for a navigation target chosen by the "type" entry of the saved state,
 * and exposes it read-only as state. Construction reads the type first, then the init block
 * launches the no-argument fetch in viewModelScope. fetch(args) resets the state to Loading and
 * launches that fetch again, while onCloseButtonTap cancels whatever is still running.
 */
package com.torlanix.android.ui.navigation

import android.app.Application
import android.os.Bundle
import app.navigation.fetch.fetch
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.LocalStorage
import app.domain.GetHashtagsEditDataUseCase
import app.review.V4ReviewsRepository
import app.users.UsersRepository
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.SarahNavigation
import com.torlanix.android.model.SarahNavigationType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NavigationViewModel(
    val usersRepository: UsersRepository,
    val v4ReviewsRepository: V4ReviewsRepository,
    val getHashtagsEditDataUseCase: GetHashtagsEditDataUseCase,
    val application: Application,
    val filesRepository: LocalStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Property initializers run before init, so a missing "type" entry throws here and no load is
     * ever started.
     */
    val navigationType = savedStateHandle.get<SarahNavigationType>(PARAM_TYPE)
        ?: throw IllegalArgumentException(EXC_NOT_SET_TYPE)

    val mutableState =
        MutableStateFlow<FetchRequestState<SarahNavigation>>(FetchRequestState.Loading)
    /**
     * Read-only view of mutableState; it begins as Loading and, within this class, only
     * fetch(args) sets it, back to Loading.
     */
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            fetch()
        }
    }

    /**
     * Loads the target again, after the error view's reconnect button; args carries the same
     * "type" as the saved state.
     */
    fun fetch(args: Bundle) {
        mutableState.update { FetchRequestState.Loading }
        viewModelScope.launch {
            // With no arguments this call resolves to the imported top-level fetch, not to this
            // member, which needs a Bundle.
            fetch()
        }
    }

    /**
     * The close button stops a load still running, so no screen opens after the dialog is gone.
     */
    fun onCloseButtonTap() {
        // Only the children are cancelled, not the scope's own job, so viewModelScope stays usable
        // and a later fetch(args) can still launch.
        viewModelScope.coroutineContext.cancelChildren()
    }

    private companion object {
        const val EXC_NOT_SET_TYPE = "SET TYPE"

        private const val PARAM_ACCOUNT_NAME = "accountName"
        private const val PARAM_TYPE = "type"
    }
}
