package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class Photo(
    @b_2("thumb") @JvmField val thumb: String?,
    @b_2("small") @JvmField val small: String?,
    @b_2("medium") @JvmField val medium: String?,
    @b_2("large") @JvmField val large: String?,
    @b_2("x_large") @JvmField val xLarge: String?,
    @b_2("original") @JvmField val original: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * All six strings are written in declaration order and read back in that same order. A new
     * field must go at the same position on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeString(small)
        parcel.writeString(medium)
        parcel.writeString(large)
        parcel.writeString(xLarge)
        parcel.writeString(original)
    }

    class Creator : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel) = Photo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Photo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Photo> = Creator()
    }
}
