/*
 * Matches reviews by id against a fixed review, for use as a `(Review) -> Boolean` callback.
 */
package app.menu.detail

import com.torlanix.android.model.Review

internal class ReviewIdPredicate(
        private val review: Review
) : Function1<Review, Boolean> {
    override fun invoke(it: Review): Boolean {
        return it.id == review.id
    }
}
