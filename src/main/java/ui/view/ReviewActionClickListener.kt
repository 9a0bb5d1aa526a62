/*
 * Forwards a click on a review detail view to its listener with the view's current review; a null
 * listener makes the click do nothing.
 */
package ui.view

import android.view.View
import com.torlanix.android.ui.custome.ReviewDetailView

// action 0 opens the comments, any other value opens the review.
class ReviewActionClickListener(
        val reviewDetailView: ReviewDetailView,
        val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> reviewDetailView.listener?.onMoreCommentsClicked(reviewDetailView.review)
            else -> reviewDetailView.listener?.onReviewClicked(reviewDetailView.review)
        }
    }
}
