/*
 * Holds an advertising identifier record whose JSON keys Gson reads from the SerializedName
 * annotations, and which Android can pass between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order: id, type, identifier,
 * then userId.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Advertising(
    @SerializedName("id") val id: Long,
    @SerializedName("type") val type: String?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("user_id") val userId: Long?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(type)
        out.writeString(identifier)
        // The nullable userId goes behind an int flag: 0 means null, 1 means a long follows.
        // createFromParcel reads the flag first, so both sides must keep this pair together.
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Advertising> {
        override fun createFromParcel(parcel: Parcel): Advertising {
            return Advertising(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<Advertising?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Advertising> = Creator()
    }
}
