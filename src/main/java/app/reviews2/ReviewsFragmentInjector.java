/*
 * Type the grid fragment base casts its component to before injecting members.
 */
package app.reviews2;

import com.torlanix.android.ui.reviews.index.GridReviewsFragment;

public interface ReviewsFragmentInjector {
    void injectReviewsFragment(GridReviewsFragment gridReviewsFragment);
}
