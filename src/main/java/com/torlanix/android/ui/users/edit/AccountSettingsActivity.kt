/*
 * The screen edits the signed-in user's email and password by pushing each keystroke into
 * AccountSettingsViewModel's form state, while a collector writes that state back into the two
 * fields only where they differ. The save button calls updateProfile, and updateStateFlow drives a
 * progress dialog the user cannot cancel: Success closes the screen, and Error shows an error
 * dialog and resets the request to Idle. When the form state holds an unconfirmed email, a resend
 * warning dialog is shown once. Confirming it adds a completion dialog under the tag the collector
 * checks, so the warning is not raised again while that dialog is open.
 */
package com.torlanix.android.ui.users.edit

import app.users.edit.AccountSettingsUiState
import app.users.edit.ConfirmationEmailDialogFragment
import analytics.EdgeToEdgeHelper
import analytics.ErrorDialogs
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlanix.android.R
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.User
import app.databinding.EditToolbarBinding as ActivityAccountSettingsBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.viewbinding.viewBinding

class AccountSettingsActivity : Hilt_AccountSettingsActivity(R.layout.activity_account_settings),
    ResendEmailConfirmationDialog.OnEmailConfirmedListener {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The view model reads the signed-in user from the "me" extra.
         */
        fun start(activity: Activity, me: User) {
            val intent = Intent(activity, AccountSettingsActivity::class.java)
            intent.putExtra("me", me)
            activity.startActivity(intent)
        }
    }

    private val binding by viewBinding<ActivityAccountSettingsBinding>()
    private val viewModel: AccountSettingsViewModel by viewModels()

    private lateinit var progressDialog: AlertDialog

    /**
     * Called by the resend warning dialog. commitAllowingStateLoss lets the transaction go through
     * even after the activity's state was saved, and the fragment may then be missing after a
     * restore. The "RESEND_COMPLETION_DIALOG" tag must match the lookup in the state collector.
     */
    override fun onConfirmed() {
        with (ConfirmationEmailDialogFragment) {
            val email = viewModel.accountSettingsFlow.value.unconfirmedEmail
            val fragment = newInstanceWithEmail(email)
            supportFragmentManager.beginTransaction()
                .add(fragment, "RESEND_COMPLETION_DIALOG")
                .commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = binding.root
        EdgeToEdgeHelper.setUp(this, root)
        // Built once here and before the updateStateFlow collection below, since that collector
        // touches this lateinit field on its first emission.
        progressDialog = AlertDialog.Builder(this)
            .setView(R.layout.layout_progress_dialog)
            .setCancelable(false)
            .create()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.firstEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString() ?: ""
                // The form lives in the view model, so after a recreation the collector puts the
                // typed text back into the fields.
                viewModel.accountSettingsState.update { it.copy(email = text) }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.secondEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString() ?: ""
                viewModel.accountSettingsState.update { it.copy(password = text) }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.button.setOnClickListener {
            viewModel.updateProfile()
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.accountSettingsFlow.collect(object : FlowCollector<AccountSettingsUiState> {
                    override suspend fun emit(value: AccountSettingsUiState) {
                        // The text is compared before setText because setText fires onTextChanged,
                        // which updates the state again, and it also resets the cursor. Equal text
                        // is left alone, so the user's own keystrokes are not echoed back.
                        if (binding.firstEdit.text.toString() != value.email) {
                            binding.firstEdit.setText(value.email)
                        }
                        if (binding.secondEdit.text.toString() != value.password) {
                            binding.secondEdit.setText(value.password)
                        }
                        val isDialogDisplayed  = supportFragmentManager.findFragmentByTag("RESEND_COMPLETION_DIALOG") != null
                        // All three checks must pass. For example, an unconfirmedEmail of "" never
                        // opens the warning. A flag that is already true, or an open completion
                        // dialog, also blocks it.
                        if (value.unconfirmedEmail.isNotEmpty() && !value.hasDisplayedUnconfirmedEmailWarning && !isDialogDisplayed) {
                            with (ResendEmailConfirmationDialog) {
                                newInstanceWithEmail(value.unconfirmedEmail).show(supportFragmentManager, null)
                                // The flag is set right after show because every keystroke emits a
                                // new state. Without it, each emission would open another copy of
                                // the warning.
                                viewModel.accountSettingsState.update { it.copy(hasDisplayedUnconfirmedEmailWarning = true) }
                            }
                        }
                    }
                })
            }
        }

        // launchIn(lifecycleScope) collects until the activity is destroyed, not only while it is
        // started. This differs from the form collector above.
        viewModel.updateStateFlow
            .onEach {
                when (it) {
                    is UpdateRequestState.Idle -> progressDialog.dismiss()
                    is UpdateRequestState.Loading -> progressDialog.show()
                    is UpdateRequestState.Success -> {
                        progressDialog.dismiss()
                        // Only success closes the screen. Idle and Error keep the form open for
                        // another try.
                        finish()
                    }
                    is UpdateRequestState.Error -> {
                        progressDialog.dismiss()
                        ErrorDialogs.show(this, it.e)
                        // The StateFlow hands its current value to any new collector. Left at
                        // Error, the error dialog would appear again after a recreation.
                        viewModel.updateState.update { UpdateRequestState.Idle }
                    }
                }
            }
            .launchIn(lifecycleScope)
    }
}
