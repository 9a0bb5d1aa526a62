/*
 * Holds one image Uri queued for upload, its uploading flag and an optional epoch-second
 * timestamp; its location is looked up on each call.
 */
package com.torlanix.android.model

import android.content.Context
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import analytics.ImageLocation

data class UploadingItem(
    val uri: Uri,
    val isUploading: Boolean = false,
    val ateAtEpochSecond: Long?
) {
    fun latLng(context: Context): LatLng? {
        return ImageLocation.of(context, uri).latLngOrNull()
    }
}
