/*
 * Carries two boolean flags, mapped from JSON by field name, and parcels them as ints that are
 * written and read back in the same fixed order.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MenuMe(
    @field:SerializedName("clipped") val clipped: Boolean,
    @field:SerializedName("reviewed") val reviewed: Boolean,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt( if (clipped) 1 else 0 )
        writeInt( if (reviewed) 1 else 0 )
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<MenuMe> {
        /**
         * Reads in write order, clipped first and reviewed second; any non-zero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel) = MenuMe(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<MenuMe?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuMe> = Creator()
    }
}
