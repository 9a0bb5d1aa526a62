/*
 * Injection entry point that fills the members of the container activity.
 */
package app.reviews2;

import com.torlanix.android.ui.reviews.index.ReviewsContainerActivity;

public interface ReviewsContainerInjector {
    void injectContainerActivity(ReviewsContainerActivity containerActivity);
}
