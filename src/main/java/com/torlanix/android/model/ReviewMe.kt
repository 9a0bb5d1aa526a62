package com.torlanix.android.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * The "liked" name given to SerializedName labels this field; the property name can change without changing
 * it.
 */
@Parcelize
data class ReviewMe(
    @SerializedName("liked")
    @JvmField
    val liked: Boolean
) : Parcelable
