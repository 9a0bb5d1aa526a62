package com.torlanix.android.ui.hashtags.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hashtags.HashtagsRepository
import app.prefs.AppPreferences
import com.torlanix.android.model.HashtagsEditUiState
import com.torlanix.android.model.UpdateRequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds the edit screen's UI state in a flow seeded from saved state and writes every change back
 * under the same key.
 */
class HashtagsEditViewModel(
    private val hashtagsRepository: HashtagsRepository,
    private val prefsRepository: AppPreferences,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts Idle; callers observe the read-only view.
     */
    private val updateRequestState = MutableStateFlow<UpdateRequestState>(UpdateRequestState.Idle)
    val updateRequestStateFlow = updateRequestState.asStateFlow()

    private val mutableUiState: MutableStateFlow<HashtagsEditUiState>
    val uiState: StateFlow<HashtagsEditUiState>

    init {
        // Prefers the state saved by the collector below over the default, so a restored process
        // resumes the edited state; fails fast when neither key is set.
        val initUiState = savedStateHandle.get<HashtagsEditUiState>("ui_state")
            ?: savedStateHandle.get<HashtagsEditUiState>("default_ui_state")
            ?: throw IllegalArgumentException("SET DEFAULT_UI_STATE")
        mutableUiState = MutableStateFlow(initUiState)
        uiState = mutableUiState.asStateFlow()
        // Persist every UI state change so it survives process death.
        uiState.onEach {
            savedStateHandle["ui_state"] = it
        }.launchIn(viewModelScope)
    }
}
