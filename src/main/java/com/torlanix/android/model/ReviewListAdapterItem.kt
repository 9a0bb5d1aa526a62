/*
 * Sealed row kinds for a list adapter, each carrying the data its row shows, so a when over them
 * covers every case.
 */
package com.torlanix.android.model

sealed class ReviewListAdapterItem {

    class DraftsRow(val user: User, val reviews: List<V4Review>) : ReviewListAdapterItem()

    class HashtagRow(val hashtag: Hashtag) : ReviewListAdapterItem()

    class AllReviewsRow(val count: Count?, val reviews: List<Review>) : ReviewListAdapterItem()

    class HashtagsEditRow(val hashtagsEditUiState: HashtagsEditUiState) : ReviewListAdapterItem()
}
