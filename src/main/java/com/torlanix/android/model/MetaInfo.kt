/*
 * Holds two ints, page and per, plus a nested Count under total_count, all mapped from JSON by
 * field name, and parcels them in that order.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MetaInfo(
    @field:SerializedName("page") val page: Int,
    @field:SerializedName("per") val per: Int,
    @field:SerializedName("total_count") val count: Count,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(page)
        writeInt(per)
        // Count writes itself inline after the ints, so createFromParcel must call Count.CREATOR
        // only after both readInt calls.
        count.writeToParcel(this, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<MetaInfo> {
        override fun createFromParcel(parcel: Parcel) = MetaInfo(
            parcel.readInt(),
            parcel.readInt(),
            Count.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<MetaInfo?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaInfo> = Creator()
    }
}
