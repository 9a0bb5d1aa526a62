/*
 * Shows the settings screen. It attaches a click listener, built from this activity and an integer
 * argument, to each row of the bound layout, and it follows the view model's two state flows. The
 * fetch state chooses which child of the view animator is shown. The logout request state shows or
 * hides a progress dialog that cannot be cancelled. On success or error it opens the splash
 * screen. The dialog is created before the update collector is attached because that collector
 * uses it.
 */
package com.torlanix.android.ui.users.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import analytics.EdgeToEdgeHelper
import app.databinding.ProfileBindingBase
import app.settings.click.CompanyClickListener
import app.settings.click.ContactSupportClickListener
import app.settings.click.FinishOrPrivacyClickListener
import app.settings.click.LogoutClickListener
import app.settings.click.SettingsClickListener
import app.settings.click.SettingsLinkClickListener
import app.settings.click.UserRefreshClickListener
import app.viewbinding.viewBindingLazy
import com.torlanix.android.R
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.users.splash.SplashActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingsActivity : Hilt_SettingsActivity(R.layout.activity_settings) {

    private val binding: ProfileBindingBase by viewBindingLazy(this)
    val viewModel: SettingsViewModel by viewModels()

    /**
     * Assigned in onCreate before any collector can reach it, because reading a lateinit property
     * before it is set throws.
     */
    private lateinit var progressDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.setup(this, binding.root)
        // Because the dialog is not cancelable, back presses and outside taps cannot dismiss it
        // while a request runs. Only the Idle, Error and Success branches close it.
        progressDialog = AlertDialog.Builder(this)
            .setView(R.layout.layout_progress_dialog)
            .setCancelable(false)
            .create()

        binding.button.isVisible = false
        // The same listener classes are reused with different integer arguments on different
        // views. For example, SettingsClickListener is created here with 0, on ninthTextView with
        // 1 and on fourthTextView with 2.
        binding.button.setOnClickListener(SettingsClickListener(this, 0))
        binding.toolbar.title = "Example 2.19.0"
        binding.toolbar.setNavigationOnClickListener(FinishOrPrivacyClickListener(this, 0))
        binding.ninthTextView.setOnClickListener(SettingsClickListener(this, 1))
        binding.fifthTextView.setOnClickListener(SettingsLinkClickListener(this, 1))
        binding.secondTextView.setOnClickListener(ContactSupportClickListener(this, 1))
        binding.sixthTextView.setOnClickListener(LogoutClickListener(this, 1))
        binding.thirdTextView.setOnClickListener(CompanyClickListener(this, 1))
        binding.firstTextView.setOnClickListener(UserRefreshClickListener(this, 1))
        binding.tenthTextView.setOnClickListener(FinishOrPrivacyClickListener(this, 1))
        binding.fourthTextView.setOnClickListener(SettingsClickListener(this, 2))
        binding.eleventhTextView.setOnClickListener(SettingsLinkClickListener(this, 0))
        binding.seventhTextView.setOnClickListener(ContactSupportClickListener(this, 0))
        binding.eighthTextView.setOnClickListener(LogoutClickListener(this, 0))
        binding.twelfthTextView.setOnClickListener(CompanyClickListener(this, 0))
        // The reconnect button sits in the included layout and gets UserRefreshClickListener with
        // 0, while firstTextView gets the same class with 1.
        binding.includedBinding.reconnectButton.setOnClickListener(UserRefreshClickListener(this, 0))

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and resumes when it returns.
            // Since a StateFlow hands its current value to each new collector, the animator shows
            // the latest state again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.fetchRequestFlow.collect { state ->
                    // Animator children: content, loading, error
                    when (state) {
                        is FetchRequestState.Success -> {
                            binding.viewAnimator.displayedChild = INITIAL_INDEX
                        }

                        is FetchRequestState.Loading -> {
                            // With INITIAL_INDEX at 0, Loading selects child 1 and Error selects
                            // child 2.
                            binding.viewAnimator.displayedChild = INITIAL_INDEX + 1
                        }

                        is FetchRequestState.Error -> {
                            binding.viewAnimator.displayedChild = INITIAL_INDEX + 2
                        }
                    }
                }
            }
        }

        // Unlike the fetch collector, this one is not tied to STARTED. It keeps running while the
        // activity is stopped and ends only when the lifecycle scope is cancelled.
        viewModel.updateRequestFlow.onEach { state ->
            when (state) {
                is UpdateRequestState.Idle -> {
                    // Idle is the flow's initial value, so this branch runs as soon as collection
                    // starts.
                    progressDialog.dismiss()
                }

                is UpdateRequestState.Loading -> {
                    progressDialog.show()
                }

                is UpdateRequestState.Error -> {
                    progressDialog.dismiss()
                    // Error and Success both dismiss the dialog and open the splash screen. In the
                    // shown SettingsViewModel, logout only ever emits Loading and Success.
                    SplashActivity.Launcher.start(this)
                }

                is UpdateRequestState.Success -> {
                    progressDialog.dismiss()
                    SplashActivity.Launcher.start(this)
                }
            }
        }.launchIn(lifecycleScope)
    }

    companion object {
        /**
         * The base index that each fetch state's animator child index is offset from.
         */
        private const val INITIAL_INDEX = 0
    }
}
