package com.torlanix.android.model

import android.content.Context
import com.google.android.gms.maps.model.LatLng

/**
 * Drafts are either still queued for upload or already uploaded as a review, and both expose the
 * same date and location accessors.
 */
sealed class DraftItem : DateLocationProvidable {
    class QueuedItem(val item: UploadingItem) : DraftItem() {
        /**
         * A queued item has no server id yet, so it reports Long.MAX_VALUE, which sorts above
         * every real review id.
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
