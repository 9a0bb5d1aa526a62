/*
 * Handles a click on a review detail view by reporting the source's hashtag or asking for more
 * comments on the current review.
 */
package ui.view

import android.view.View
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.ui.custome.ReviewDetailView

// action 0 opens the hashtag of the review's source, any other value opens the comments.
class ReviewHashtagActionClickListener(
        val reviewDetailView: ReviewDetailView,
        val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // If any link from via to name is null, nothing happens; otherwise No11 is logged
                // even when listener is null.
                reviewDetailView.via?.contents?.hashtag?.name?.let { hashtag ->
                    reviewDetailView.listener?.onHashtagClicked(hashtag)
                    reviewDetailView.eventLogger.log(AnalyticsEvent.No11, null)
                }
            }

            else -> {
                reviewDetailView.listener?.onMoreCommentsClicked(reviewDetailView.review)

            }
        }
    }
}
