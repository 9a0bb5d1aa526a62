/*
 * Holds the editable state of a review and, through toParams, turns it into upload pieces: a photo
 * file part plus an "exif" body built on the IO dispatcher, and a map of text bodies for the other
 * fields, where shop and menu ids are added only for unpublished reviews.
 */
package com.torlanix.android.model

import android.content.Context
import android.os.Parcelable

import app.model.types.PublishedState

import analytics.UriContentReader
import analytics.toTextPlainBodies

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File
import java.net.URI

@Parcelize
data class ReviewEditUiModel(
    val reviewId: Long,
    val publishedState: PublishedState,
    val photo: ReviewEditPhoto? = null,
    val photoLatLng: LatLng? = null,
    val ateAt: String?,
    val score: Float = 0F,
    val comment: String = "",
    val shopSelection: ShopSelection? = null,
    val menuSelection: MenuSelection? = null,
    val price: String = ""
) : Parcelable {

    /**
     * Returns the photo part, or null, with all named bodies; must run inside a coroutine.
     */
    suspend fun toParams(
        context: Context
    ): Pair<MultipartBody.Part?, Map<String, RequestBody>> {
        val (multipartBody, exifRequestBody) =
            withContext(Dispatchers.IO) {
                val photoUri = this@ReviewEditUiModel.photo?.uriForEditing
                val photoFile =
                    this@ReviewEditUiModel.photo?.let { photo ->
                        photoUri?.run {
                            // Remote photos give no file, so neither the photo part nor "exif" is
                            // sent; local URIs must use the file scheme or the File constructor
                            // throws.
                            if (photo.isLocalUri) {
                                File(URI(photoUri.toString()))
                            } else null
                        }
                    }

                val body =
                    photoFile?.let { file ->
                        val requestFile =
                            file.asRequestBody("image/jpeg".toMediaType())

                        MultipartBody.Part.createFormData("photo", file.name, requestFile)
                    }

                val exifByte =
                    photoFile?.let {
                        // The non-null assertion holds because photoFile exists only when photoUri
                        // is non-null.
                        UriContentReader.read(context, photoUri!!)
                    }

                Pair(
                    body,
                    exifByte?.toRequestBody()
                )
            }

        val params = mutableMapOf<String, String>().also {
            it["ate_at"] = ateAt ?: ""
            // A zero score means unset and is sent as an empty string, while 3.5F becomes "3.5".
            it["score"] = score.takeIf { it != 0F }?.toString() ?: ""
            it["comment"] = comment
            it["menu_price"] = price

            // Shop and menu are sent only while the review is not published
            if (publishedState == PublishedState.NotPublished) {
                it["shop_id"] = shopSelection?.id?.toString().orEmpty()

                it["menu_id"] = menuSelection?.id?.toString().orEmpty()
            }
        }

        // Text fields are converted by toTextPlainBodies, then "exif" joins them only when a local
        // photo was read.
        val requestParams = params.toTextPlainBodies().toMutableMap()
        if (exifRequestBody != null) {
            requestParams["exif"] = exifRequestBody
        }

        return Pair(multipartBody, requestParams)
    }
}
