/*
 * Routes app start by reading the saved login flag through SplashViewModel, opening MainActivity
 * when it is set and LoginActivity otherwise, then finishing itself. Launcher restarts this
 * routing from any activity in a fresh task.
 */
package com.torlanix.android.ui.users.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.torlanix.android.R
import com.torlanix.android.ui.MainActivity
import com.torlanix.android.ui.users.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity :
  TemplateActivity(R.layout.activity_splash) {

  private val splashViewModel: SplashViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    if (splashViewModel.isLoggedIn) {
      startActivity(Intent(this, MainActivity::class.java))
    } else {
      startActivity(Intent(this, LoginActivity::class.java))
    }
    finish()
  }

  object Launcher {
    fun start(activity: FragmentActivity) {
      Intent(activity, SplashActivity::class.java).apply {
        // Clearing the task drops every activity behind the splash, so back cannot return to the
        // caller.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(this)
      }
    }
  }
}
