package com.torlanix.android.ui.users.settings

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.UserLinkedProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.types.IdentityType
import app.users.UsersRepository
import app.settings.click.UnlinkProviderAction

@HiltViewModel
class UserLinkedProvidersViewModel @Inject constructor(
	val application: Application,
	val usersRepository: UsersRepository,
	private val savedStateHandle: SavedStateHandle
) : ViewModel() {
	val updateState = MutableStateFlow<UpdateRequestState<String>>(UpdateRequestState.Idle)
	val updateStateFlow: StateFlow<UpdateRequestState<String>> = updateState.asStateFlow()
	/**
	 * The same state under the name the link and unlink actions use.
	 */
	val updateRequestState get() = updateState
	/**
	 * A list restored under "items" takes precedence over the launch argument
	 * "user_linked_providers"; with neither present the view model cannot be created. Unknown
	 * provider types are dropped before display.
	 */
	val providers =
		MutableStateFlow(
			(savedStateHandle.get<List<UserLinkedProvider>>("items")
				?: savedStateHandle.get<List<UserLinkedProvider>>("user_linked_providers")
				?: throw IllegalArgumentException("set USER_LINKED_PROVIDERS"))
				.filter { it.type != IdentityType.Unknown })
	val providersFlow = providers.asStateFlow()
	
	init {
		// Keep the current list in the saved state so it survives process death
		viewModelScope.launch {
			// Every new list value is written back under "items", which the constructor reads
			// first on restore.
			providers.collect {
				savedStateHandle["items"] = it
			}
		}
	}
	
	fun unlinkProvider(provider: UserLinkedProvider) {
		viewModelScope.launch {
			// The action refuses to unlink the last way to sign in, and reports its outcome through
			// updateState.
			UnlinkProviderAction(this@UserLinkedProvidersViewModel, provider)()
		}
	}
}
