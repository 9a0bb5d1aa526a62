/*
 * Reads the "logged_in" preference once, at construction. A missing value counts as logged out,
 * and later changes are not seen.
 */
package com.torlanix.android.ui.users.splash

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.prefs.AppPreferences

@HiltViewModel
class SplashViewModel @Inject constructor(prefsRepository: AppPreferences) : ViewModel() {

  val isLoggedIn: Boolean = prefsRepository.preferences
    .getBoolean("logged_in", false)
}
