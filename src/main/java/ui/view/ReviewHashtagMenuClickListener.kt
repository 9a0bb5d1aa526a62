/*
 * Handles a click on a review detail view by reporting the source's hashtag or passing the
 * review's menu to the listener.
 */
package ui.view

import android.view.View
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.ui.custome.ReviewDetailView

// action 0 opens the hashtag of the review's source, any other value opens the menu.
class ReviewHashtagMenuClickListener(
        val reviewDetailView: ReviewDetailView,
        val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Each link from via to name must be non-null, or neither the callback nor event
                // No8 happens.
                reviewDetailView.via?.contents?.hashtag?.name?.let { hashtag ->
                    reviewDetailView.listener?.onHashtagClicked(hashtag)
                    reviewDetailView.eventLogger.log(AnalyticsEvent.No8, null)
                }
            }

            else -> {
                val review = reviewDetailView.review
                // A review without a menu ignores the click.
                review.menu?.let { menu ->
                    reviewDetailView.listener?.onMenuClicked(menu)
                }
            }
        }
    }
}
