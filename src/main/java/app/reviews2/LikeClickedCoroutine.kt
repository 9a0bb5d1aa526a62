/*
 * Sends an unlike or like request, depending on the review's liked flag when tapped. If the
 * request throws, the review is put back into the reviews flow.
 */
package app.reviews2

import analytics.replaceReview
import com.torlanix.android.model.Review
import com.torlanix.android.ui.reviews.index.ReviewsViewModel

object LikeClickedCoroutine {
    suspend fun likeClicked(
        review: Review, model: ReviewsViewModel
    ) {
        try {
            if (review.liked) {
                model.reviewsRepository.deleteLike(review.id)
            } else {
                model.reviewsRepository.postLike(review.id)
            }
        } catch (e: Exception) {
            // Put back the review as it was before the request
            val stateFlow = model.reviewsFlow
            var oldValue: List<Review>
            // Each attempt rebuilds the list from the latest value with replaceReview, matching by
            // id. compareAndSet fails and retries if the list changed meanwhile.
            do {
                oldValue = stateFlow.value
            } while (
                !stateFlow.compareAndSet(
                    oldValue, replaceReview(review, oldValue, LikedReviewMatcher(review))
                )
            )
        }
    }

    /**
     * Matches any review with the same id as target, whatever its other fields hold.
     */
    class LikedReviewMatcher(private val target: Review) : (Review) -> Boolean {
        override fun invoke(review: Review): Boolean {
            return review.id == target.id
        }
    }
}
