/*
 * Holds two nullable strings, thumb and medium, which Gson fills through SerializedName and
 * JvmField exposes as plain Java fields. The object is parcelled by writing thumb and then medium.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Avatar(
    @JvmField
    @SerializedName("thumb")
    val thumb: String?,
    @JvmField
    @SerializedName("medium")
    val medium: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(thumb)
        parcel.writeString(medium)
    }

    companion object CREATOR : Parcelable.Creator<Avatar> {
        override fun createFromParcel(parcel: Parcel): Avatar {
            // Reads must follow the write order; since both values are strings, swapping them
            // would silently exchange thumb and medium.
            val thumb = parcel.readString()
            val medium = parcel.readString()
            return Avatar(thumb, medium)
        }

        override fun newArray(size: Int): Array<Avatar?> {
            return arrayOfNulls(size)
        }
    }
}
