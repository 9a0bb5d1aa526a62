/*
 * Forwards a tapped hashtag to the adapter's listener as a hashtag-click event.
 */
package app.reviews.list

import com.torlanix.android.model.Hashtag

class HashtagClickHandler(
    val adapter: ReviewListAdapter,
) : (Hashtag) -> Unit {
    override fun invoke(hashtag: Hashtag) = adapter.listener.onHashtagClick(hashtag)
}
