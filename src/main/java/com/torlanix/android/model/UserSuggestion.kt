/*
 * Gson-mapped suggestion pairing a user with reviews and an optional message, exposed as Java
 * fields.
 */
package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

data class UserSuggestion(
        @SerializedName("message") @JvmField val message: String?,
        @SerializedName("reviews") @JvmField val reviews: List<Review>,
        @SerializedName("user") @JvmField val user: User
)
