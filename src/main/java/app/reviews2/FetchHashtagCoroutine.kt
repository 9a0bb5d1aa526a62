/*
 * Replaces the container's hashtag flow value with the repository's result for hashtagString. The
 * fetch is part of each compareAndSet attempt, so the stored value comes from the attempt that
 * succeeds.
 */
package app.reviews2

import com.torlanix.android.model.Hashtag
import com.torlanix.android.ui.reviews.index.ReviewsContainerViewModel

suspend fun fetchHashtagCoroutine(
    model: ReviewsContainerViewModel, hashtagString: String
) {
    val stateFlow = model.hashtagFlow
    var oldValue: Hashtag?
    do {
        oldValue = stateFlow.value
    } while (
        !stateFlow.compareAndSet(
            oldValue, model.hashtagsRepository.getHashtag(hashtagString)
        )
    )
}
