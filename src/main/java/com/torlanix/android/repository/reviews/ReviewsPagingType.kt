/*
 * Parcelable sealed choice of which reviews to page: a search over a list of queries, or drafts.
 */
package com.torlanix.android.repository.reviews

import android.os.Parcelable

import com.torlanix.android.model.SearchQuery

import kotlinx.parcelize.Parcelize

sealed class ReviewsPagingType : Parcelable {

    @Parcelize
    class Search(val searchQueries: List<SearchQuery>) : ReviewsPagingType()

    @Parcelize
    object Drafts : ReviewsPagingType()
}
