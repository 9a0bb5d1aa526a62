/*
 * Parcelable provider entry deserialized by Gson, whose code resolves to an identity type.
 */
package com.torlanix.android.model

import android.os.Parcelable
import app.model.types.IdentityType
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserLinkedProvider(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("linked") val linked: Boolean
) : Parcelable {
    /**
     * This searches every enum entry on each access, and a code that matches none yields Unknown.
     */
    val type: IdentityType
        get() = IdentityType.values().find { it.value == code } ?: IdentityType.Unknown
}
