package com.torlanix.android.ui.hashtags.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hashtags.HashtagsRepository
import app.prefs.AppPreferences
import app.ui.hashtags.saveHashtags
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.HashtagsEditUiState
import com.torlanix.android.model.UpdateRequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the edit screen's UI state in a flow seeded from saved state and writes every change back
 * under the same key.
 */
class HashtagsEditViewModel(
    val hashtagsRepository: HashtagsRepository,
    val prefsRepository: AppPreferences,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts Idle; callers observe the read-only view.
     */
    val updateRequestState = MutableStateFlow<UpdateRequestState<String>>(UpdateRequestState.Idle)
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

    /**
     * Moves a hashtag from the candidates to the end of the selection; one already selected is
     * left where it is.
     */
    fun checkHashtag(hashtag: Hashtag) {
        mutableUiState.update { state ->
            if (state.checkedHashtags.any { it.id == hashtag.id }) {
                state
            } else {
                HashtagsEditUiState(
                    checkedHashtags = state.checkedHashtags + hashtag,
                    candidateHashtags = state.candidateHashtags.filter { it.id != hashtag.id },
                )
            }
        }
    }

    /**
     * Takes a hashtag out of the selection and offers it again among the candidates.
     */
    fun uncheckHashtag(hashtag: Hashtag) {
        mutableUiState.update { state ->
            HashtagsEditUiState(
                checkedHashtags = state.checkedHashtags.filter { it.id != hashtag.id },
                candidateHashtags = listOf(hashtag) + state.candidateHashtags.filter { it.id != hashtag.id },
            )
        }
    }

    /**
     * Reorders the selection after a drag from position [from] to [to].
     */
    fun moveCheckedHashtag(from: Int, to: Int) {
        mutableUiState.update { state ->
            val list = state.checkedHashtags.toMutableList()
            if (from !in list.indices || to !in list.indices) {
                return@update state
            }
            list.add(to, list.removeAt(from))
            state.copy(checkedHashtags = list)
        }
    }

    /**
     * Saves the selection in its order; the result arrives through updateRequestStateFlow.
     */
    fun onSaveClicked() {
        updateRequestState.update { UpdateRequestState.Loading }
        viewModelScope.launch {
            saveHashtags()
        }
    }
}
