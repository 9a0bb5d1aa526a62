/*
 * Holds one keyed point entry read from JSON and lets it travel through Android Parcels.
 * writeToParcel and Creator.createFromParcel must stay in step: key, title, then value, each read
 * back in the order it was written.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.types.ActivityOrigin

@JsonClass(generateAdapter = true)
data class UmePointDetail(
    @Json(name = "key")
    val key: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "value")
    val value: Long,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(title)
        parcel.writeLong(value)
    }

    /**
     * Picks the first ActivityOrigin, in declaration order, whose value equals key. If none match,
     * for example with an unknown key, it falls back to ActivityOrigin.Others.
     */
    fun umePointDetailType(): ActivityOrigin? = ActivityOrigin.values()
        .firstOrNull { it.value == key } ?: ActivityOrigin.Others

    class Creator : Parcelable.Creator<UmePointDetail> {
        override fun createFromParcel(parcel: Parcel): UmePointDetail {
            return UmePointDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<UmePointDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UmePointDetail> = Creator()
    }
}
