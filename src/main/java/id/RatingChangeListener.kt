/*
 * Copies each rating bar change into the review UI model, schedules an auto-save and logs an
 * event, whether or not the user made the change.
 */
package id

import android.widget.RatingBar
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity
import kotlinx.coroutines.flow.update

class RatingChangeListener(
    private val activity: ReviewEditActivity
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(bar: RatingBar, rating: Float, fromUser: Boolean) {
        activity.viewModel.let {
            // Half a star is raised to one, so 0.5 stores 1.0; other values, including 0, pass
            // unchanged.
            val value = if (rating == 0.5f) 1f else rating
            it.mutableUiModel.update { it.copy(rating = value) }
            it.scheduleAutoSave()
        }
        activity.eventLogger.log(AnalyticsEvent.No342, activity.viewModel.trackingParams)
    }
}
