/*
 * A Hilt-injected view model that holds no state and only reads myId from the injected preferences
 * once, during construction.
 */
package com.torlanix.android.ui.reviews.index

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.prefs.AppPreferences

@HiltViewModel
class UserReviewsViewModel @Inject constructor(
  prefsRepository: AppPreferences,
): ViewModel() {

  init {
    prefsRepository.myId
  }
}
