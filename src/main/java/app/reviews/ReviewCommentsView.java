/*
 * Declares one injection method that fills a given ReviewCommentsActivity.
 */
package app.reviews;

import com.torlanix.android.ui.reviews.comments.ReviewCommentsActivity;

public interface ReviewCommentsView {

    void injectReviewCommentsActivity(ReviewCommentsActivity reviewCommentsActivity);
}
