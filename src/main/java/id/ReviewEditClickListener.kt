/*
 * Handles three review editor buttons by constructor type: 0 delegates to the activity's back
 * handling, 1 opens the picture editing dialog and logs an event, and any other value clears the
 * shop, its coordinates and the comment, then schedules an auto-save.
 */
package id

import android.view.View
import androidx.core.os.bundleOf
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.ui.reviews.edit.EditPictureDialog
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity
import kotlinx.coroutines.flow.update

class ReviewEditClickListener(
    private val activity: ReviewEditActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> activity.handleBackPress()
            1 -> handleDocumentPickerClicked()
            else -> handleRemoveCommentCLicked()
        }
    }

    private fun handleDocumentPickerClicked() {
        val uriForEditing = activity.viewModel.uiModel.value.photo?.uriForEditing
        val dialog = EditPictureDialog()
        // With no current photo the arguments stay null, so the dialog gets no "uri" entry.
        dialog.arguments = uriForEditing?.let { bundleOf("uri" to it) }
        dialog.show(activity.supportFragmentManager, null)
        activity.eventLogger.log(AnalyticsEvent.No330, activity.viewModel.trackingParams)
    }

    private fun handleRemoveCommentCLicked() {
        activity.viewModel.mutableUiModel.update {
            it.copy(
                shopSelection = null,
                photoLatLng = null,
                comment = ""
            )
        }
        activity.viewModel.scheduleAutoSave()
    }
}
