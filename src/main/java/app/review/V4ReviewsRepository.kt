/*
 * Wraps the V4 review endpoints for reading, creating, editing, publishing and deleting reviews
 * and drafts, and returns the review unwrapped from each response body. Two shared flows broadcast
 * changes: patched drafts and the ids of posted reviews. Each emit runs only after its network
 * call returns, so a call that throws emits nothing.
 */
package app.review

import kotlinx.coroutines.CoroutineDispatcher as DiskCache
import com.torlanix.android.api.SarahService
import com.torlanix.android.api.SarahV4Service
import com.torlanix.android.model.PostReviewResponseBody
import com.torlanix.android.model.V4Review
import com.torlanix.android.model.wrapper.ReviewDraftsResponseBody
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException

class V4ReviewsRepository(
    private val sarahService: SarahService,
    private val sarahV4Service: SarahV4Service,
    diskCache: DiskCache,
) {
    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * value emitted with no collectors is dropped.
     */
    private val draftEvents: MutableSharedFlow<V4Review> = MutableSharedFlow()
    /**
     * Exposes the same flow instance as draftEvents.
     */
    val drafts: MutableSharedFlow<V4Review> = draftEvents

    private val postEvents: MutableSharedFlow<Long> = MutableSharedFlow()
    val posts: MutableSharedFlow<Long> = postEvents

    suspend fun getReviewDraft(id: Long): V4Review =
        sarahV4Service.getReviewDraft(id).review

    suspend fun getReview(id: Long): V4Review =
        sarahV4Service.getReview(id).review

    /** One page of the user's drafts; an empty [nextToken] asks for the first page. */
    suspend fun getReviewDrafts(nextToken: String, perPage: Int): ReviewDraftsResponseBody =
        sarahV4Service.getReviewDrafts(nextToken, perPage)

    suspend fun postReviewDraft(
        part: MultipartBody.Part,
        body: RequestBody,
    ): V4Review = sarahV4Service.postReviewDraft(part, body).review

    /**
     * The caller stays suspended until every collector of posts has received the id.
     */
    suspend fun postReview(id: Long): PostReviewResponseBody =
        sarahV4Service.postReview(id).also {
            postEvents.emit(id)
        }

    suspend fun patchReviewDraft(
        id: Long,
        part: MultipartBody.Part?,
        requestParts: Map<String, RequestBody>,
    ): V4Review = sarahV4Service.patchReviewDraft(id, part, requestParts).review.also {
        // Emits the draft as the server returned it, not the sent fields.
        draftEvents.emit(it)
    }

    // The "exif" part is not sent when patching a published review.
    suspend fun patchReview(
        id: Long,
        part: MultipartBody.Part?,
        requestParts: Map<String, RequestBody>,
    ): V4Review = sarahV4Service.patchReview(
        id,
        part,
        requestParts.filterNot { it.key == "exif" },
    ).review

    /**
     * The single id is sent as a one-element list, and any non-success status raises
     * HttpException.
     */
    suspend fun deleteReviewDraft(id: Long) =
        sarahV4Service.deleteReviewDraft(listOf(id)).run {
            if (!isSuccessful) throw HttpException(this)
        }

    suspend fun deleteReview(id: Long) = sarahV4Service.deleteReview(id).run {
        if (!isSuccessful) throw HttpException(this)
    }
}
