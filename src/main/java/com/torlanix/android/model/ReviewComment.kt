/*
 * Holds one comment on a review, parsed from JSON by Gson and parcelled with the same scheme as
 * Review: fields go in a fixed order, strings are written directly, and the nullable user is
 * preceded by a 0/1 flag.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewComment(
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("body")
    val body: String?,
    @field:SerializedName("user")
    val user: User?,
    @field:SerializedName("created_at")
    val createdAt: String?
) : Parcelable {

    /**
     * Reads id, body, user and createdAt in writeToParcel's order; Review's parcel constructor
     * calls this through CREATOR for each list item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(body)
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewComment> {
        override fun createFromParcel(parcel: Parcel): ReviewComment {
            return ReviewComment(parcel)
        }

        override fun newArray(size: Int): Array<ReviewComment?> {
            return arrayOfNulls(size)
        }
    }
}
