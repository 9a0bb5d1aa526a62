/*
 * Holds six nullable strings, one per size key from thumb to original, which Gson fills by JSON
 * name and which can cross Android components as a Parcel. @JvmField exposes each one as a plain
 * public field for Java callers.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("thumb") @JvmField val thumb: String?,
    @SerializedName("small") @JvmField val small: String?,
    @SerializedName("medium") @JvmField val medium: String?,
    @SerializedName("large") @JvmField val large: String?,
    @SerializedName("x_large") @JvmField val xLarge: String?,
    @SerializedName("original") @JvmField val original: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeString(small)
        parcel.writeString(medium)
        parcel.writeString(large)
        parcel.writeString(xLarge)
        parcel.writeString(original)
    }

    class Creator : Parcelable.Creator<Photo> {
        /**
         * Reads the six strings in the order writeToParcel wrote them. All six share one type, so
         * a mismatched order would still compile and would silently swap the sizes.
         */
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
