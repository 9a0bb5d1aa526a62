package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

data class MetaInfo(
    @field:b_2("page") val page: Int,
    @field:b_2("per") val per: Int,
    @field:b_2("total_count") val count: Count,
): Parcelable {
    /**
     * Layout is page, per, then the Count's own fields inline; Creator reads in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(page)
        writeInt(per)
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
