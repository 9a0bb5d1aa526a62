/*
 * Groups draft reviews, both those still queued for upload and those already uploaded, into lists
 * of reviews for the same place. The list extension sorts the drafts newest first. It then adds
 * each draft to the first existing group that accepts it, or starts a new group named from a saved
 * address that matches its location.
 */
package com.torlanix.android.model

import android.content.Context
import com.google.android.gms.maps.model.LatLng

sealed class DraftItem : DateLocationProvidable {
    class QueuedItem(val item: UploadingItem) : DraftItem() {
        /**
         * Every queued item has the largest possible id, so among drafts with the same time,
         * queued ones sort ahead of uploaded ones.
         */
        override fun id(): Long = Long.MAX_VALUE

        override fun ateAtEpochSecond(): Long? = item.ateAtEpochSecond

        override fun latLng(context: Context): LatLng? = item.latLng(context)
    }

    class UploadedItem(val item: V4Review) : DraftItem() {
        override fun id(): Long = item.id

        override fun ateAtEpochSecond(): Long? = item.ateAtEpochSecond()

        override fun latLng(context: Context): LatLng? = item.latLng()
    }
}

fun List<DraftItem>.toSameShopReviewsList(context: Context, myAddresses: List<MyAddress>): List<SameShopReviews> {
    // Null times count as smallest, so drafts with no time sort last.
    val list = sortedWith(
        compareByDescending<DraftItem> { it.ateAtEpochSecond() } then compareByDescending<DraftItem> { it.id() }
    )
    val result = mutableListOf<SameShopReviews>()
    for (review in list) {
        val sameShopReviews = result.find { it.canAdd(context, review) }
        if (sameShopReviews != null) {
            sameShopReviews.reviews.add(review)
        } else {
            val latLng = review.latLng(context)
            if (latLng == null) {
                result.add(
                    SameShopReviews(
                        review.ateAtEpochSecond(), address = "", latLng = null, mutableListOf(review)
                    )
                )
            } else {
                var address = ""
                // The coordinates must match exactly as doubles. If no address matches, or its
                // name is null, the address stays empty.
                val myAddress = myAddresses.find { it.lat == latLng.latitude && it.lng == latLng.longitude }
                if (myAddress != null) {
                    val addressName = myAddress.addressName
                    if (addressName != null) {
                        address = addressName
                    }
                }
                result.add(SameShopReviews(review.ateAtEpochSecond(), address, latLng, mutableListOf(review)))
            }
        }
    }
    return result
}
