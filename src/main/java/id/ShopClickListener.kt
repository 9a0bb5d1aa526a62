/*
 * Handles two review editor clicks by constructor type: 0 opens the menu dialog for the selected
 * shop, and any other value hides the keyboard and clears the text field's focus.
 */
package id

import android.view.View
import androidx.core.os.bundleOf
import com.torlanix.android.R
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity
import dalvaria.ShopMenuSelectionDialog
import analytics.hideKeyboard
import analytics.showMessage

class ShopClickListener(
    private val activity: ReviewEditActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> handleShopNameClicked()
            else -> handleKeyboardDismissRequest()
        }
    }

    private fun handleShopNameClicked() {
        val shop = activity.viewModel.uiModel.value.shopSelection
        // Without a selected shop a prompt is shown instead of the dialog; the event at the end is
        // logged in both cases.
        if (shop == null) {
            activity.showMessage(activity.getString(R.string.message_select_shop))
        } else {
            // The dialog receives only the shop's id under "shop_id".
            ShopMenuSelectionDialog()
                .apply { arguments = bundleOf("shop_id" to shop.id) }
                .show(activity.supportFragmentManager, null)
        }
        activity.eventLogger.log(AnalyticsEvent.No340, activity.viewModel.trackingParams)
    }

    private fun handleKeyboardDismissRequest() {
        activity.hideKeyboard(activity.binding.editText)
        // Focus is cleared after the keyboard is hidden, so the field does not keep focus once the
        // keyboard is gone.
        activity.binding.editText.clearFocus()
    }
}
