/*
 * Holds the injected notifications repository and event logger as public properties for code
 * handed the view model.
 */
package com.torlanix.android.ui

import androidx.lifecycle.ViewModel
import analytics.EventLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.notifications.paging.NotificationsRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    val notificationsRepository: NotificationsRepository,
    val eventLogger: EventLogger,
) : ViewModel()
