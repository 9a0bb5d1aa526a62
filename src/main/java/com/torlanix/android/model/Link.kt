/*
 * Pairs an optional type string with optional parameters. Gson reads it by field name, and it is
 * parcelled in that same order.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("type")
    val type: String?,
    @SerializedName("parameters")
    val parameters: Parameters?
) : Parcelable {

    class Creator : Parcelable.Creator<Link> {
        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): Link {
            return Link(
                type = parcel.readString(),
                parameters = if (parcel.readInt() == 0) null else Parameters.CREATOR.createFromParcel(parcel)
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        if (parameters == null) out.writeInt(0) else {
            out.writeInt(1); parameters.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = Link.Creator()
    }
}
