/*
 * Shows the notification types as a toggle list, with a banner pointing to the system notification
 * settings when notifications are blocked. onCreate wires the list, retry and settings buttons to
 * NotificationSettingsViewModel and, while the activity is started, maps each FetchRequestState to
 * a ViewAnimator child. onResume recomputes the banner each time the screen comes back, such as
 * after returning from the system page.
 */
package com.torlanix.android.ui.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import com.torlanix.android.ChannelSettings
import androidx.core.view.isGone
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AppBarListBindingBase
import app.viewbinding.viewBinding
import com.torlanix.android.R
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.NotificationType
import dagger.hilt.android.AndroidEntryPoint
import analytics.applyEdgeToEdge as applyEdgeToEdgeInsets
import kotlinx.coroutines.launch
import notificationsettings.NotificationTypeAdapter

@AndroidEntryPoint
class NotificationSettingsActivity :
    Hilt_NotificationSettingsActivity(R.layout.activity_notification_settings) {
    private val binding by viewBinding<AppBarListBindingBase>()
    private val viewModel by viewModels<NotificationSettingsViewModel>()

    companion object {
        // ViewAnimator child for the list; the loading view is child 1 and the error view child 2.
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()

        // The banner is hidden when notifications get through and shown otherwise.
        binding.containerEnableSystemNotificationSettings.isGone =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Before Android O there are no channels, so only the app-wide switch counts.
                NotificationManagerCompat.from(this).areNotificationsEnabled()
            } else {
                // From O on, the GENERAL channel must also not be set to IMPORTANCE_NONE; if the
                // service cast or channel lookup gives null, the test becomes null !=
                // IMPORTANCE_NONE, which is true, so the app-wide switch alone decides.
                NotificationManagerCompat.from(this).areNotificationsEnabled() && ((getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                    ?.let { it.getNotificationChannel(ChannelSettings.GENERAL.id) }?.importance != NotificationManager.IMPORTANCE_NONE)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyEdgeToEdgeInsets(binding.root)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NotificationSettingsActivity)

            // A tap only forwards the type to the view model; the list here changes only when a
            // new Success arrives on the state flow.
            adapter = NotificationTypeAdapter { type ->
                viewModel.setTypeEnabledToggleStatus(type)
            }
        }

        binding.toolbar.setNavigationOnClickListener({ finish() })

        binding.layoutNetworkError.reconnectButton.setOnClickListener {
            // Retry loads the types again; the results arrive through the same state flow.
            viewModel.retry()
        }

        binding.buttonOpenSettings.setOnClickListener {
            // Opens the system notification page for this package; onResume reruns the banner
            // check on return.
            startActivity(Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            })
        }

        lifecycleScope.launch {
            // Collection runs while the activity is at least started and pauses below that, so the
            // views are not touched while stopped.
            whenStarted {
                viewModel.state.collect { state ->
                    when (state) {
                        is FetchRequestState.Error -> {
                            binding.viewAnimator.displayedChild = 2
                        }
                        is FetchRequestState.Loading -> {
                            binding.viewAnimator.displayedChild = 1
                        }
                        is FetchRequestState.Success<*> -> {
                            binding.viewAnimator.displayedChild = DEFAULT_INDEX
                            (binding.recyclerView.adapter as? NotificationTypeAdapter)?.apply {
                                // Each Success replaces the whole list and redraws every row.
                                items.clear()
                                items.addAll(state.data as List<NotificationType>)
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }
}
