/*
 * Carries a nullable type, a numeric id, a required code and a nullable site URL, which Gson fills
 * from JSON keys and which can pass between Android components as a Parcel. writeToParcel and the
 * nested Creator must handle the four fields in the same order, and the platform finds that
 * Creator through the static CREATOR field.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Parameters(
    @SerializedName("type") val type: String?,
    @SerializedName("id") val id: Long,
    @SerializedName("code") val code: String,
    @SerializedName("site_url") val siteUrl: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeLong(id)
        parcel.writeString(code)
        parcel.writeString(siteUrl)
    }

    class Creator : Parcelable.Creator<Parameters> {
        /**
         * The !! on code throws if the parcel holds null in that slot.
         */
        override fun createFromParcel(parcel: Parcel) = Parameters(
            parcel.readString(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Parameters?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Parameters> = Creator()
    }
}
