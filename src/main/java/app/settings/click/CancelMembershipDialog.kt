/*
 * Shows a cancel-membership form where the user picks one of four reasons, may type extra text,
 * and submits. Each reason button and the text field write into the view model's uiModelState; one
 * collector of uiModelFlow then redraws the radio group, text field and submit button from that
 * state, so the view mirrors the model. A second collector of updateRequestStateFlow drives a
 * blocking progress dialog, opens the splash screen on success and shows errors. The progress
 * dialog is built in onCreate, so it exists before either collector runs.
 */
package app.settings.click

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import analytics.setupEdgeToEdge
import analytics.showError
import com.torlanix.android.R
import app.databinding.SearchFormBinding as DialogCancelMembershipBinding
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.users.settings.CancelMembershipViewModel
import com.torlanix.android.ui.users.splash.SplashActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.viewbinding.viewBinding

/**
 * Reason indexes stored as checkedPosition. The dialog maps them to radio buttons and
 * submitCancelMembership maps them to reason strings, so both mappings must change together; the
 * submit-button check treats -1 as no selection.
 */
internal const val POSITION_REASON_0 = 0
internal const val POSITION_REASON_1 = 1
internal const val POSITION_REASON_2 = 2
internal const val POSITION_REASON_3 = 3

class CancelMembershipDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupProgressDialog()
    }

    /**
     * The progress shown while the cancel request runs; it cannot be cancelled by the user.
     */
    private fun setupProgressDialog() {
        progressDialog = AlertDialog.Builder(requireContext())
            .setView(R.layout.layout_progress_dialog)
            .setCancelable(false)
            .create()
    }

    private val binding: DialogCancelMembershipBinding by viewBinding()
    private val viewModel: CancelMembershipViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupEdgeToEdge(view)

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // 退会理由　1
        binding.radioButtonFirst.setOnClickListener {
            // Clicks only change state, and the collector below re-checks the radio group; for
            // example, tapping the third button sets checkedPosition to 2, which then checks
            // buttonReason2.
            viewModel.uiModelState.update { it.copy(checkedPosition = POSITION_REASON_0) }
            return@setOnClickListener
        }

        // 退会理由　2
        binding.radioButtonSecond.setOnClickListener {
            viewModel.uiModelState.update { it.copy(checkedPosition = POSITION_REASON_1) }
            return@setOnClickListener
        }

        // 退会理由　3
        binding.radioButtonThird.setOnClickListener {
            viewModel.uiModelState.update { it.copy(checkedPosition = POSITION_REASON_2) }
            return@setOnClickListener
        }

        // 退会理由　4
        binding.radioButtonFourth.setOnClickListener {
            viewModel.uiModelState.update { it.copy(checkedPosition = POSITION_REASON_3) }
            return@setOnClickListener
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is stored as an empty string, so otherReasons is never null.
                val otherReason = s?.toString() ?: ""
                viewModel.uiModelState.update { it.copy(otherReasons = otherReason) }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 送信
        binding.confirmButton.setOnClickListener {
            // Submission runs in the view model, and its progress and result come back through
            // updateRequestStateFlow.
            viewModel.onSubmitClicked()
            return@setOnClickListener
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs only while the view lifecycle is at least STARTED and is paused
            // otherwise.
            viewLifecycleOwner.whenStarted {
                viewModel.uiModelFlow.collect { it ->
                    when (it.checkedPosition) {
                        POSITION_REASON_0 -> binding.radioGroup.check(R.id.buttonReason0)
                        POSITION_REASON_1 -> binding.radioGroup.check(R.id.buttonReason1)
                        POSITION_REASON_2 -> binding.radioGroup.check(R.id.buttonReason2)
                        POSITION_REASON_3 -> binding.radioGroup.check(R.id.buttonReason3)
                        else -> binding.radioGroup.clearCheck()
                    }
                    // Writing back only on a difference stops a loop: setText fires onTextChanged,
                    // which updates the state again, and it would also reset the cursor on every
                    // keystroke.
                    if (binding.editText.text?.toString() != it.otherReasons) {
                        binding.editText.setText(it.otherReasons)
                    }

                    // Submit is enabled once any reason is picked; typed text alone does not
                    // enable it.
                    binding.confirmButton.isEnabled = it.checkedPosition != -1
                }
            }
        }

        // Collected in the fragment's lifecycleScope rather than the view's, so it follows the
        // fragment's lifetime.
        viewModel.updateRequestStateFlow
            .onEach { updateRequestState ->
                when (updateRequestState) {
                    is UpdateRequestState.Idle -> {
                        progressDialog.dismiss()
                    }
                    is UpdateRequestState.Loading -> {
                        progressDialog.show()
                    }
                    is UpdateRequestState.Success -> {
                        progressDialog.dismiss()
                        // スプラッシュ画面を表示
                        SplashActivity.Launcher.start(requireActivity())
                    }
                    is UpdateRequestState.Error -> {
                        progressDialog.dismiss()
                        requireActivity().showError(updateRequestState.e)
                        // Resetting to Idle makes the error one-shot, so a later collection sees
                        // Idle instead of showing the same error again.
                        viewModel.updateRequestState.update { UpdateRequestState.Idle }
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

}
