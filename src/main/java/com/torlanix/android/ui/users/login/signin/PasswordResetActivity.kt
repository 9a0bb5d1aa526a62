/*
 * Screen that asks for an email and requests a password reset through PasswordResetViewModel. The
 * click handler validates the input and writes Loading or a validation Error straight into the
 * view model's state. It then launches sendResetMail in the view model's scope. A collector
 * started in onCreate maps each state to the progress dialog, a success dialog or an error dialog.
 */
package com.torlanix.android.ui.users.login.signin

import analytics.EdgeToEdgeHelper
import analytics.ErrorDialogs
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import analytics.isValidEmail
import app.databinding.ToolbarEditBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torlanix.android.R
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.ValidationException
import dagger.hilt.android.AndroidEntryPoint
import app.viewbinding.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasswordResetActivity : Hilt_PasswordResetActivity(R.layout.activity_password_reset) {
    private val binding: ToolbarEditBinding by viewBinding()

    private val viewModel by viewModels<PasswordResetViewModel>()

    @Inject
    lateinit var progressDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.setup(this, binding.root)

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.actionButton.setOnClickListener {
            // Null text becomes an empty string, so validation always receives a String.
            val email = binding.editText.text?.toString() ?: ""
            if (isValidEmail(email)) {
                viewModel.state.update { UpdateRequestState.Loading }
                // Runs in viewModelScope, so the request keeps going if the activity is recreated
                // while it waits.
                viewModel.viewModelScope.launch { viewModel.sendResetMail(email) }
            } else {
                val error = ValidationException(R.string.message_validation_email)
                viewModel.state.update { UpdateRequestState.Error(error) }
            }
        }

        // Observe UI state changes to show progress and handle results
        lifecycleScope.launch {
            // StateFlow replays its current value, so a recreated activity immediately reflects
            // whatever state the request has reached.
            viewModel.uiState.collect { state ->
                when (state) {
                    is UpdateRequestState.Idle -> progressDialog.dismiss()
                    is UpdateRequestState.Loading -> progressDialog.show()
                    is UpdateRequestState.Success -> {
                        progressDialog.dismiss()
                        // Not cancelable, so the screen is left only through the close button,
                        // which triggers back navigation.
                        MaterialAlertDialogBuilder(this@PasswordResetActivity)
                            .setCancelable(false)
                            .setMessage(R.string.message_password_reset_completed)
                            .setPositiveButton(R.string.close) { _, _ ->
                                onBackPressedDispatcher.onBackPressed()
                            }
                            .show()
                    }
                    is UpdateRequestState.Error -> {
                        progressDialog.dismiss()
                        ErrorDialogs.showError(this@PasswordResetActivity, state.e)
                        // Resetting to Idle stops a new collector, such as one started after
                        // rotation, from showing the same error dialog again.
                        viewModel.state.value = UpdateRequestState.Idle
                    }
                }
            }
        }
    }
}
