/*
 * Drives a two-screen profile setup form. Input from the radios, the date picker and the buttons
 * goes to UserSetupViewModel, and the view model's two flows are drawn back onto the views. The ui
 * state flow sets the displayed screen, the toolbar icon, the checked gender, the picker date and
 * whether confirm is enabled. The request state flow shows or dismisses the injected progress
 * dialog and, on success, restarts the task at onboarding. Back presses and the toolbar arrow both
 * go through navigateBack.
 */
package com.torlanix.android.ui.users.setup

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import analytics.ErrorDialogs
import analytics.enableEdgeToEdge
import com.torlanix.android.R
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.users.onboarding.OnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DateRadioBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import app.viewbinding.viewBinding

@AndroidEntryPoint
class UserSetupActivity : Hilt_UserSetupActivity(R.layout.activity_user_setup) {

    private val binding: DateRadioBinding by viewBinding()

    /**
     * Scoped to this activity, so the view model and its state survive configuration changes.
     */
    private val viewModel by viewModels<UserSetupViewModel>()

    /**
     * Injected by Hilt; it is shown only while a request is Loading and dismissed in every other
     * request state.
     */
    @Inject
    lateinit var progressDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge(binding.root)

        // Registered with this activity as lifecycle owner, so it takes every back press, even
        // when navigateBack ends up doing nothing.
        onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }

        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }
        binding.cancelButton.setOnClickListener {
            viewModel.skip()
        }
        binding.secondRadio.setOnClickListener {
            viewModel.selectGender(Gender.MALE)
        }
        binding.firstRadio.setOnClickListener {
            viewModel.selectGender(Gender.FEMALE)
        }
        binding.thirdRadio.setOnClickListener {
            viewModel.selectGender(Gender.UNSELECTED)
        }

        // Starts the picker at 1 January 1990; DatePicker months are zero-based, so 0 is January
        // and the month handed to updateBirthday is zero-based too.
        binding.datePicker.init(1990, 0, 1) { _, year, month, dayOfMonth ->
            viewModel.updateBirthday(year, month, dayOfMonth)
        }

        binding.confirmButton.setOnClickListener {
            viewModel.updateBirthday()
        }

        viewModel.updateRequestStateFlow
            .onEach { requestState ->
                when (requestState) {
                    is UpdateRequestState.Idle -> {
                        progressDialog.dismiss()
                    }

                    is UpdateRequestState.Loading -> {
                        progressDialog.show()
                    }

                    is UpdateRequestState.Success -> {
                        progressDialog.dismiss()
                        // NEW_TASK together with CLEAR_TASK removes this activity and the rest of
                        // its task, so back from onboarding cannot return here.
                        Intent(this, OnboardingActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .also(::startActivity)
                    }

                    is UpdateRequestState.Error -> {
                        progressDialog.dismiss()
                        ErrorDialogs.showError(this, requestState.e)
                        // Setting the view model's mutable updateRequestState back to Idle leaves
                        // the flow ready for another attempt instead of holding the error.
                        viewModel.updateRequestState.update { UpdateRequestState.Idle }
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Collection runs only while the activity is started and restarts on each start, so the
        // latest ui state is drawn again after returning to the foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { uiState ->
                    binding.viewAnimator.displayedChild = uiState.screenPosition
                    // Guests get a back arrow on both screens; other users see it only on screen
                    // 1, which matches navigateBack doing nothing for them on screen 0.
                    if (viewModel.isGuest || uiState.screenPosition == 1) {
                        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_gray_24dp)
                    } else {
                        binding.toolbar.navigationIcon = null
                    }
                    when (uiState.gender) {
                        Gender.MALE -> binding.radioGroup.check(R.id.buttonMale)
                        Gender.FEMALE -> binding.radioGroup.check(R.id.buttonFemale)
                        Gender.UNSELECTED -> binding.radioGroup.check(R.id.buttonUnselected)
                        else -> binding.radioGroup.clearCheck()
                    }
                    // The birthday must be in yyyy-MM-dd form; monthValue is 1-based, so
                    // "1990-03-15" becomes updateDate(1990, 2, 15).
                    LocalDate.parse(uiState.birthday, DateTimeFormatter.ofPattern("yyyy-MM-dd")).apply {
                        binding.datePicker.updateDate(year, monthValue - 1, dayOfMonth)
                    }
                    // 0 -> 1 单选已选择性别之后，才可以继续
                    binding.confirmButton.isEnabled = !(uiState.gender == null && uiState.screenPosition != 1)
                }
            }
        }
    }

    /**
     * On screen 0 a guest leaves the activity while a non-guest stays put, because the back
     * callback consumes the press; on any other screen the state is reset to screen 0.
     */
    private fun navigateBack() {
        if (viewModel.uiStateFlow.value.screenPosition == START_POSITION) {
            if (viewModel.isGuest) {
                finish()
            }
        } else {
            viewModel.uiState.update {
                it.copy(screenPosition = START_POSITION)
            }
        }
    }

    object UserSetupLauncher {
        /**
         * Launch the `UserSetupActivity`.
         * @param context The `Context` to use.
         * @param gender The gender of the user.
         * @param birthday The birthday of the user.
         * @param isGuest Whether the user is a guest.
         */
        @JvmStatic
        fun launch(context: FragmentActivity, gender: String?, birthday: String?, isGuest: Boolean) {
            // Extras use the keys is_guest, gender and birthday; gender and birthday may be null.
            val intent = Intent(context, UserSetupActivity::class.java).putExtra(
            "is_guest", isGuest).putExtra("gender", gender
            ).putExtra("birthday", birthday)
            context.startActivity(intent)
        }
    }

    companion object {
        private const val START_POSITION = 0
    }
}
