/*
 * Wraps the remote hashtag service, unwrapping its responses into hashtag lists or single
 * hashtags, and publishes change events on two shared flows. Following or unfollowing emits the
 * hashtag id with its new followed flag, while saving a user's selection emits a bare marker
 * object.
 */
package app.hashtags

import com.torlanix.android.api.SarahService
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.HashtagFollowedState
import com.torlanix.android.model.SelectedHashtagsRequestBody
import kotlinx.coroutines.flow.MutableSharedFlow

class HashtagsRepository(private val sarahService: SarahService, dispatcher: kotlinx.coroutines.CoroutineDispatcher) {

    /**
     * Created with no replay and no buffer, so emit suspends until current collectors take the
     * event, and an event emitted while nobody collects is dropped; late subscribers never see
     * earlier changes.
     */
    private val followState = MutableSharedFlow<HashtagFollowedState>()
    val followStateFlow = followState
    private val selectedState = MutableSharedFlow<Any>()
    val selectedStateFlow = selectedState

    suspend fun getHashtags(query: Map<String, String>, page: Int, perPage: Int): List<Hashtag> =
        sarahService.getHashtags(query, page, perPage).hashtags

    suspend fun getHashtag(name: String): Hashtag = sarahService.getHashTag(name).hashtag

    /**
     * The event is emitted only after the service call returns; if the call throws, no follow
     * state is published, and the same holds in deleteFollow.
     */
    suspend fun postFollow(id: Long): Hashtag = sarahService.postHashTagFollow(id).hashtag.also {
        followState.emit(HashtagFollowedState(hashtagId = id, true))
    }

    suspend fun deleteFollow(id: Long): Hashtag = sarahService.deleteHashTagFollow(id).hashtag.also {
        followState.emit(HashtagFollowedState(hashtagId = id, false))
    }

    suspend fun getSelectedHashtags(userId: Long, page: Int, perPage: Int): List<Hashtag> =
        sarahService.getSelectedHashtags(userId, page, perPage).hashtags

    suspend fun getAllSelectedHashtags(userId: Long): List<Hashtag> =
        sarahService.getAllSelectedHashtags(userId).hashtags

    suspend fun getCandidateHashtags(page: Int, perPage: Int): List<Hashtag> =
        sarahService.getCandidateHashtags(page, perPage).hashtags

    suspend fun postSelectedHashtags(userId: Long, body: SelectedHashtagsRequestBody) {
        sarahService.postSelectedHashtags(userId, body)
        // signals listeners that the selection changed
        selectedState.emit(Any())
    }
}
