/*
 * Holds draft photo screen state: the entry point from saved arguments, upload URIs read once at
 * construction, and a URI list exposed read-only through a flow backed by a public mutable one.
 */
package com.torlanix.android.ui.drafts

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.cache.LocalStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.model.types.DraftEntryPoint

class DraftPhotosContainerViewModel(
    filesRepository: LocalStorage,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing or null "transition_source" value makes construction throw
     * IllegalArgumentException.
     */
    val transitionSource: DraftEntryPoint = savedStateHandle.get<DraftEntryPoint>("transition_source")
        ?: throw IllegalArgumentException("SET TRANSITION_SOURCE")

    val files: ArrayList<String> = filesRepository.readUploadedUris()

    /**
     * Starts empty; state reflects every value written here.
     */
    val mutableState = MutableStateFlow<List<Uri>>(emptyList())

    val state: StateFlow<List<Uri>> = mutableState.asStateFlow()
}
