/*
 * Handles a click on a review detail view by reporting the review's user for following, or passing
 * its menu and the review itself to the listener, logging an event for each.
 */
package ui.view

import android.view.View
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.ui.custome.ReviewDetailView

// action 0 opens the review's user, any other value opens the review's menu.
class ReviewUserMenuClickListener(
        val reviewDetailView: ReviewDetailView,
        val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val review = reviewDetailView.review
                // The follow callback and event No10 fire only when the review has a user.
                review.user?.let { user ->
                    reviewDetailView.listener?.onFollowClicked(user)
                    reviewDetailView.eventLogger.log(AnalyticsEvent.No10, null)
                }
            }

            else -> {
                val review = reviewDetailView.review
                // Only a review with a menu reaches onMenuClipped, which gets both menu and
                // review; No12 is logged even when listener is null.
                review.menu?.let { menu ->
                    reviewDetailView.listener?.onMenuClipped(menu, review)
                    reviewDetailView.eventLogger.log(AnalyticsEvent.No12, null)
                }
            }
        }
    }
}
