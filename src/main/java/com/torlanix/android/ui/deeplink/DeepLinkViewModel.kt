/*
 * Holds the deep-link screen's state as a StateFlow. The state starts with the stored login flag
 * and no destination. handleDeepLink refreshes that flag on viewModelScope, then hands the URI and
 * this view model to app.deeplink.handleDeepLink. The activity reads only destinations, but
 * destinationState and the injected dependencies are all public.
 */
package com.torlanix.android.ui.deeplink

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deeplink.DeepLinkUiState
import app.domain.GetHashtagsEditDataUseCase
import app.domain.LogoutUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.menu.MenuRepository
import app.prefs.AppPreferences
import app.review.V4ReviewsRepository
import shops.repository.ShopsRepository
import app.users.UsersRepository

@HiltViewModel
class DeepLinkViewModel @Inject constructor(
  val menusRepository: MenuRepository,
  val shopsRepository: ShopsRepository,
  val usersRepository: UsersRepository,
  val v4ReviewsRepository: V4ReviewsRepository,
  val prefsRepository: AppPreferences,
  val getHashtagsEditDataUseCase: GetHashtagsEditDataUseCase,
  val logoutUseCase: LogoutUseCase,
  val application: Application
) : ViewModel() {

  /**
   * A missing "logged_in" preference reads as false, so the initial state is logged out.
   */
  val destinationState = MutableStateFlow(
    DeepLinkUiState(
      isLoggedIn = prefsRepository.preferences.getBoolean("logged_in", false),
      destinationType = null
    )
  )
  /**
   * A read-only view of destinationState, for collectors.
   */
  val destinations: StateFlow<DeepLinkUiState> = destinationState.asStateFlow()

  /**
   * Maps the link to a destination (app.deeplink.handleDeepLink, through DeepLinkType.parse) and
   * publishes it with the login state read again, since it may have changed since the view model
   * was created.
   */
  fun handleDeepLink(uri: Uri) {
    // Runs on viewModelScope, so the work is cancelled only when the view model is cleared, not
    // when the activity stops.
    viewModelScope.launch {
      // copy keeps the current destinationType and replaces only the login flag.
      destinationState.update {
        it.copy(isLoggedIn = prefsRepository.preferences.getBoolean("logged_in", false))
      }
      // Called after the flag refresh in the same coroutine, so it runs once the new login value
      // has been stored.
      app.deeplink.handleDeepLink(this@DeepLinkViewModel, uri)
    }
  }
}
