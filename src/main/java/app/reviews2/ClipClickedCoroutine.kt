/*
 * Sends a clip or unclip request for a menu, depending on its clipped flag when tapped. If the
 * request throws, the reviews flow is rewritten with the menu passed in.
 */
package app.reviews2

import com.torlanix.android.model.Menu
import com.torlanix.android.model.Review
import com.torlanix.android.ui.reviews.index.ReviewsViewModel

suspend fun clipClickedCoroutine(menu: Menu, model: ReviewsViewModel) {
    try {
        if (menu.clipped) {
            model.menusRepository.deleteClip(menu.id)
        } else {
            model.menusRepository.postClip(menu.id)
        }
    } catch (e: Exception) {
        // Put back the menu as it was before the request
        val stateFlow = model.reviewsFlow
        var oldValue: List<Review>
        // compareAndSet retries if another update changed the list between the read and the write,
        // so that update is not lost.
        do {
            oldValue = stateFlow.value
        } while (
            !stateFlow.compareAndSet(oldValue, oldValue.map {
                it.replaceMenu(menu)
            })
        )
    }
}
