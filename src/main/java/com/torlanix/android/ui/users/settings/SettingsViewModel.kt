package com.torlanix.android.ui.users.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.LogoutUseCase
import app.prefs.AppPreferences
import app.users.UsersRepository
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.UpdateRequestState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    private val usersRepository: UsersRepository,
    prefsRepository: AppPreferences
) : ViewModel() {

    /**
     * Starts as Loading so the loading child shows until the first fetch result arrives.
     */
    private val fetchRequestState: MutableStateFlow<FetchRequestState> =
        MutableStateFlow(FetchRequestState.Loading)
    val fetchRequestFlow: StateFlow<FetchRequestState> = fetchRequestState.asStateFlow()

    private val updateRequestState: MutableStateFlow<UpdateRequestState> =
        MutableStateFlow(UpdateRequestState.Idle)
    val updateRequestFlow: StateFlow<UpdateRequestState> = updateRequestState.asStateFlow()

    /**
     * Read once at construction; later preference changes are not reflected.
     */
    val cachedTimestamp: Long = prefsRepository.getMyId()

    init {
        viewModelScope.launch {
            // Each reported state replaces the previous one wholesale; the trailing empty lambda
            // means nothing extra happens on completion.
            fetchUser(onFetchRequestState = { state -> fetchRequestState.update { state } }) {}
        }
    }
}
