/*
 * Reads myId from the app preferences once, at construction, and exposes it as userId.
 */
package com.torlanix.android.ui.users.index

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import app.prefs.AppPreferences

class FollowingsViewModel @Inject constructor(prefsRepository: AppPreferences) : ViewModel() {

    val userId: Long = prefsRepository.myId

}
