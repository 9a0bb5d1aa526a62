/*
 * Unfollows a followed hashtag and follows an unfollowed one. On failure, the error is logged and
 * the original hashtag is written back into the flow.
 */
package app.reviews2

import com.torlanix.android.model.Hashtag
import com.torlanix.android.ui.reviews.index.ReviewsContainerViewModel
import logging.Logger

suspend fun followHashtagCoroutine(hashtag: Hashtag, model: ReviewsContainerViewModel) {
    try {
        if (hashtag.followed) {
            model.hashtagsRepository.deleteFollow(hashtag.id)
        } else {
            model.hashtagsRepository.postFollow(hashtag.id)
        }
    } catch (e: Exception) {
        Logger.error(e)
        // Put back the hashtag as it was before the request
        val stateFlow = model.hashtagFlow
        // The loop retries until compareAndSet succeeds against the latest value, overwriting
        // whatever is there.
        var oldValue: Hashtag?
        do {
            oldValue = stateFlow.value
        } while (
            !stateFlow.compareAndSet(
                oldValue, hashtag
            )
        )
    }
}
