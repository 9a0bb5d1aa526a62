/*
 * Shows a dialog for typing a photo report, hands the text to the view model and follows the view
 * model's request state until the send finishes. onCreateDialog inflates the layout and subscribes
 * to updateRequestState. It then builds an AlertDialog whose Send button is rewired once the
 * dialog is shown. Loading shows the injected progress dialog and hides the keyboard. Success
 * posts a ReportSentEvent and closes the dialog, while Error shows the error and resets the state.
 */
package reportphoto

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.EditTextBaseBinding
import app.event.EventBus
import event.ReportSentEvent
import analytics.ErrorDialogs
import analytics.KeyboardUtils
import com.torlanix.android.R
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.reviews.report.ReportPhotoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class ReportPhotoDialog : Hilt_ReportPhotoDialog() {
	private val viewModel: ReportPhotoViewModel by viewModels()
	@Inject lateinit var eventBus: EventBus
	@Inject lateinit var progressDialog: AlertDialog

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val view = View.inflate(activity, R.layout.dialog_report_photo, null)
		val binding = EditTextBaseBinding.bind(view)

		// The collection is launched in the fragment's lifecycleScope, so it ends when that scope
		// is cancelled.
		viewModel.updateRequestState.onEach {
			when (it) {
				is UpdateRequestState.Idle -> {
					progressDialog.dismiss()
				}
				is UpdateRequestState.Loading -> {
					progressDialog.show()
					activity?.also { act -> KeyboardUtils.hideKeyboard(act, binding.editText) }
				}
				is UpdateRequestState.Success -> {
					progressDialog.dismiss()
					eventBus.post(ReportSentEvent())
					dismiss()
				}
				is UpdateRequestState.Error -> {
					progressDialog.dismiss()
					ErrorDialogs.showError(requireContext(), it.e)
					// Going back to Idle dismisses the progress dialog again and leaves the dialog
					// open for another Send.
					viewModel.mutableUpdateRequestState.update { UpdateRequestState.Idle }
				}
			}
		}.launchIn(lifecycleScope)

		val dialog = AlertDialog.Builder(requireContext())
			.setView(view)
			.setPositiveButton(R.string.send, null)
			.setNegativeButton(R.string.cancel, null)
			.create()

		// Replace the positive button's default handler so the dialog is not dismissed on click
		dialog.setOnShowListener {
			// The button is looked up inside the show listener, after the dialog is shown; the
			// dialog stays open until the Success branch calls dismiss.
			dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setOnClickListener {
				viewModel.onSendClick(binding.editText.text.toString())
			}
		}

		return dialog
	}
}
