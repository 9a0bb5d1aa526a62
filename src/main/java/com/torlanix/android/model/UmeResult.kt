/*
 * Carries a list of UmePointDetail entries plus a total, both required in JSON, and flattens them
 * into a Parcel. The parcel layout is the list size as an int, then each detail in its own layout,
 * then total as a long. createFromParcel reads the values back in that same order.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UmeResult(
    @Json(name = "details")
    val details: List<UmePointDetail>,
    @Json(name = "total")
    val total: Long,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(details.size)
        details.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeLong(total)
    }

    class Creator : Parcelable.Creator<UmeResult> {
        override fun createFromParcel(parcel: Parcel): UmeResult {

            // The count must be read first because it says how many details follow; for example, 2
            // means two key-title-value groups come before the total.
            val detailsSize = parcel.readInt()
            val details = ArrayList<UmePointDetail>(detailsSize).apply {
                (0 until detailsSize).forEach {
                    add(UmePointDetail.CREATOR.createFromParcel(parcel))
                }
            }

            return UmeResult(
                details,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UmeResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UmeResult> = Creator()
    }
}
