/*
 * Reacts to review editor clicks by constructor type: type 0 sends an update request with true and
 * logs an event with the view model's tracking params, and any other type clears the photo from
 * the UI model and schedules an auto-save.
 */
package id

import android.view.View
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity
import kotlinx.coroutines.flow.update

class EditStateClickListener(
    private val activity: ReviewEditActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> handleEditReviewStateClicked()
            else -> handleEditImageStateClicked()
        }
    }

    private fun handleEditReviewStateClicked() {
        activity.viewModel.sendUpdateRequest(true)
        activity.eventLogger.log(AnalyticsEvent.No343, activity.viewModel.trackingParams)
    }

    private fun handleEditImageStateClicked() {
        activity.viewModel.let {
            it.mutableUiModel.update { it.copy(photo = null) }
            it.scheduleAutoSave()
        }
    }
}
