/*
 * Holds an id and an optional name read from JSON through Moshi's per-class adapter, and parcels
 * them as a long followed by a nullable string.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuSelection(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String?,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<MenuSelection> {
        /**
         * Reads the long before the string, matching writeToParcel; a null name comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = MenuSelection(
            parcel.readLong(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<MenuSelection?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuSelection> = Creator()
    }
}
