package com.torlanix.android.ui.deeplink

import android.app.Application
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlanix.android.model.DestinationType
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deeplink.DeepLinkUiState
import app.domain.GetHashtagsEditDataUseCase
import app.domain.LogoutUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.menu.MenuRepository
import app.prefs.AppPreferences
import app.review.V4ReviewsRepository
import shop.ShopsRepository
import app.users.UsersRepository

@HiltViewModel
class DeepLinkViewModel @Inject constructor(
  private val menusRepository: MenuRepository,
  private val shopsRepository: ShopsRepository,
  private val usersRepository: UsersRepository,
  private val v4ReviewsRepository: V4ReviewsRepository,
  private val prefsRepository: AppPreferences,
  private val getHashtagsEditDataUseCase: GetHashtagsEditDataUseCase,
  private val logoutUseCase: LogoutUseCase,
  private val application: Application
) : ViewModel() {

  /**
   * The login flag is read once here so collectors get an immediate state. It is read again when
   * the destination is published.
   */
  private val destinationState = MutableStateFlow(
    DeepLinkUiState(
      isLoggedIn = prefsRepository.preferences.getBoolean("logged_in", false),
      destinationType = null
    )
  )
  val destinations: StateFlow<DeepLinkUiState> = destinationState.asStateFlow()

  fun handleDeepLink(uri: Uri) {
    viewModelScope.launch {
      val pathSegments = uri.pathSegments.orEmpty()
      // Every unknown host, missing id or non-numeric id maps to Clean, which restarts from the
      // splash screen instead of failing.
      val destinationType: DestinationType = when (uri.host) {
        "user-viewer" -> uri.getQueryParameter("user")?.toLongOrNull()
          ?.let { DestinationType.Users(it) } ?: DestinationType.Clean
        "menu" -> pathSegments.firstOrNull()?.toLongOrNull()
          ?.let { DestinationType.MenuDetail(it) } ?: DestinationType.Clean
        "my-data" -> when (pathSegments.firstOrNull()) {
          "album" -> DestinationType.Album
          "drafts" -> DestinationType.Drafts
          "setting" -> DestinationType.Setting
          "notification" -> {
            // 通知が許可されていなければシステムの設定画面へ誘導する
            if (NotificationManagerCompat.from(application).areNotificationsEnabled()) {
              // Notifications are allowed, so the in-app notification settings screen is enough.
              DestinationType.PushNotificationCustomDialog
            } else {
              // Notifications are blocked for the app, so the activity opens the system
              // app-details page instead.
              DestinationType.PushNotificationRequestAuthorization
            }
          }
          else -> DestinationType.Clean
        }
        else -> DestinationType.Clean
      }
      // Assigning a new state emits it to the activity. Re-reading logged_in here reflects any
      // login change since the ViewModel was created.
      destinationState.value = DeepLinkUiState(
        isLoggedIn = prefsRepository.preferences.getBoolean("logged_in", false),
        destinationType = destinationType
      )
    }
  }
}
