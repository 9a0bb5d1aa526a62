/*
 * Holds the login state and a nullable URL flow, and launches StartSessionCoroutine when the view
 * model is created.
 */
package com.torlanix.android.ui.users.login

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class WorldIdLoginViewModel @Inject constructor(
    private val application: Application
) : ViewModel() {

    /**
     * Observers see Loading first, before any session result arrives.
     */
    private val mutableState = MutableStateFlow<LoginState>(LoginState.Loading)
    val state = mutableState.asStateFlow()

    /**
     * This is public and mutable so the activity can reset it to null after opening the URL.
     */
    val mutableError = MutableStateFlow<String?>(null)
    val error = mutableError.asStateFlow()

    // The names that StartSessionCoroutine works with.
    internal val _state get() = mutableState
    internal val _error get() = mutableError
    internal val app get() = application

    init {
        viewModelScope.launch {
            // Running in viewModelScope ties the session work to the view model's lifetime, so it
            // is cancelled when the view model is cleared.
            StartSessionCoroutine(this@WorldIdLoginViewModel)()
        }
    }
}
