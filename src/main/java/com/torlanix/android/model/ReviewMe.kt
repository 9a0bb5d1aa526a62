package com.torlanix.android.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2

/**
 * The "liked" name given to b_2 labels this field; the property name can change without changing
 * it.
 */
@Parcelize
data class ReviewMe(
    @b_2("liked")
    @JvmField
    val liked: Boolean
) : Parcelable
