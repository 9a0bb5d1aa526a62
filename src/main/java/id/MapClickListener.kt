/*
 * Routes review editor clicks by constructor type: type 0 sends an update request with false and
 * logs an event, and any other type opens a shop selection dialog seeded with the photo's
 * coordinates and logs a different event.
 */
package id

import android.view.View
import androidx.core.os.bundleOf
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity
import app.shop.ShopSelectionDialog

class MapClickListener(
    private val activity: ReviewEditActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> handleUpdateClicked()
            else -> handleMapClicked()
        }
    }

    private fun handleUpdateClicked() {
        activity.viewModel.sendUpdateRequest(false)
        activity.eventLogger.log(AnalyticsEvent.No332, activity.viewModel.trackingParams)
    }

    private fun handleMapClicked() {
        // photoLatLng may be null; it goes into the bundle under "lat_lng" as is.
        val latLng = activity.viewModel.uiModel.value.photoLatLng
        ShopSelectionDialog()
            .apply { arguments = bundleOf("lat_lng" to latLng) }
            .show(activity.supportFragmentManager, null)
        activity.eventLogger.log(AnalyticsEvent.No339, activity.viewModel.trackingParams)
    }
}
