/*
 * Holds the caller's own follow flag and review count for a hashtag. Gson reads it by field name,
 * and it is parcelled as a flag int followed by the count.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HashtagMe(
    @SerializedName("followed")
    val followed: Boolean,
    @SerializedName("reviews_count")
    val count: Count
) : Parcelable {

    class Creator : Parcelable.Creator<HashtagMe> {
        override fun newArray(size: Int): Array<HashtagMe?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): HashtagMe {
            // Any nonzero int reads as followed, while writeToParcel writes only 1 or 0.
            return HashtagMe(
                followed = parcel.readInt() != 0,
                count = Count.CREATOR.createFromParcel(parcel)
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (followed) 1 else 0)
        // count is non-null, so it is written with no presence flag and must come right after the
        // flag int.
        count.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HashtagMe> = HashtagMe.Creator()
    }
}
