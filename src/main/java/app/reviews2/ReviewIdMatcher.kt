/*
 * A predicate that matches reviews whose id equals the target's id.
 */
package app.reviews2

import com.torlanix.android.model.Review

class ReviewIdMatcher(private val target: Review) : (Review) -> Boolean {
    override fun invoke(review: Review): Boolean {
        return review.id == target.id
    }
}
