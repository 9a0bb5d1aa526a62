/*
 * Wraps two remote review services in suspend calls that unwrap each response into plain models,
 * lists or a meta/list pair for callers. Like and unlike calls also publish a LikedState on a
 * shared flow, so any collector can mirror a like change made elsewhere. A failed report request
 * is turned into an exception instead of being returned.
 */
package app.review

import com.torlanix.android.api.SarahService
import com.torlanix.android.api.SarahV4Service
import com.torlanix.android.model.LikedState
import com.torlanix.android.model.MetaInfo
import com.torlanix.android.model.Review
import com.torlanix.android.model.ReviewComment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import retrofit2.HttpException

class ReviewsRepository(
    private val sarahService: SarahService,
    private val sarahV4Service: SarahV4Service,
    dispatcher: kotlinx.coroutines.CoroutineDispatcher?
) {
    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit suspends until every active
     * collector has taken the value, and the value is lost when nobody is collecting.
     */
    private val likedStateFlow = MutableSharedFlow<LikedState>()
    /**
     * Exposed read-only so that only this repository can emit like changes.
     */
    val likedStateFlowView: SharedFlow<LikedState> = likedStateFlow


    suspend fun getMenuReviews(
        menuId: Long,
        page: Int,
        perPage: Int
    ): List<Review> {
        return sarahService.getMenuReviews(menuId, page, perPage).reviews
    }

    suspend fun getUserReviews(
        userId: Long,
        params: Map<String, String>,
        page: Int,
        perPage: Int
    ): Pair<MetaInfo, List<Review>> {
        val response = sarahService.getUserReviews(userId, params, page, perPage)
        return response.metaInfo to response.reviews
    }

    suspend fun getReviews(
        searchQueries: Map<String, String>,
        page: Int,
        perPage: Int
    ): List<Review> {
        return sarahService.getReviews(searchQueries, page, perPage).reviews
    }

    suspend fun getSignUpReviews(): List<Review> {
        // Takes page 0 with 30 items and no search parameters.
        return sarahService.getReviews(emptyMap(), 0, 30).reviews
    }

    suspend fun getReviewDrafts2(page: Int) =
        sarahV4Service.getReviewDrafts("", page).reviewDrafts

    suspend fun getReviewComments(reviewId: Long, page: Int, perPage: Int): List<ReviewComment> {
        return sarahService.getReviewComments(reviewId, page, perPage).reviewComments
    }

    suspend fun postReviewComments(reviewId: Long, comment: String): ReviewComment {
        return sarahService.postReviewComments(reviewId, comment).reviewComment
    }

    suspend fun postLike(reviewId: Long): Review {
        val review = sarahService.postLike(reviewId).review
        // Emitted only after the request returns, so a thrown request error publishes nothing.
        likedStateFlow.emit(LikedState(reviewId, true))
        return review
    }

    suspend fun deleteLike(reviewId: Long): Review {
        val review =  sarahService.deleteLike(reviewId).review
        // Same ordering as postLike, with false marking the review as no longer liked.
        likedStateFlow.emit(LikedState(reviewId, false))
        return review
    }

    suspend fun postReviewReport(reviewId: Long, reason: String) {
        val params = mapOf(
                "type" to "shouldnt_be_on",
                "comment" to reason)
        val response = sarahService.postReviewReport(reviewId, params)
        // A non-2xx status becomes an HttpException, so callers see a failed report the same way
        // as a failed call elsewhere.
        if (!response.isSuccessful) throw HttpException(response)
    }

}
