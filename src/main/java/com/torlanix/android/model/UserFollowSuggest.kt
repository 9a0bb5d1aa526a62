/*
 * Pairs a suggested user with an optional list of reviews; Parcelize makes it passable between
 * Android components.
 */
package com.torlanix.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class UserFollowSuggest(
        @SerializedName("reviews")
        val reviews: List<Review>?,
        @SerializedName("user")
        val user: User
) : Parcelable
