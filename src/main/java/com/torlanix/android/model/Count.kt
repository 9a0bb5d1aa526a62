/*
 * Wraps a single Long named original, which Gson fills from the key of the same name. It is
 * parcelled by writing and reading that one long.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Count(
    @JvmField
    @SerializedName("original")
    val original: Long
) : Parcelable {
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeLong(original)
    }

    companion object CREATOR : Parcelable.Creator<Count> {
        override fun createFromParcel(parcel: Parcel): Count {
            val original = parcel.readLong()
            return Count(original)
        }

        override fun newArray(size: Int): Array<Count?> {
            return arrayOfNulls(size)
        }
    }
}
