/*
 * Parcelable record of a review photo with preview and editing URIs and a local-file flag.
 */
package com.torlanix.android.model

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewEditPhoto(
    val uriForPreview: Uri?,
    val uriForEditing: Uri?,
    val isLocalUri: Boolean
) : Parcelable
