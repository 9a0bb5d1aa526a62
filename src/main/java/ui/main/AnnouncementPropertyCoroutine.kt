package ui.main

import com.torlanix.android.ui.MainViewModel
import logging.Logger

/**
 * Finds the notification type keyed "annoucement.create" and records its checked state as user
 * property pn_annoucement, on or off, logging the call; if the key is absent nothing is set.
 */
suspend fun announcementPropertyCoroutine(viewModel: MainViewModel) {
  
  val notificationTypes = viewModel.notificationsRepository.getNotificationTypes()
  
  val target = notificationTypes.firstOrNull { it.key == "annoucement.create" }
  if (target != null) {
    val status = if (target.isChecked) "on" else "off"
    viewModel.eventLogger.setUserProperty(
      "pn_annoucement", status
    )
    Logger.log("setUserProperty: pn_annoucement, $status")
  }
}
