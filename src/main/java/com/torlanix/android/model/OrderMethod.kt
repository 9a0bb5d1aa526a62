/*
 * Describes an order method by numeric id, code and display name, which Gson reads and Android
 * passes as a Parcelable. writeToParcel and Creator share the fixed order id, code, name.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderMethod(
    @SerializedName("id") val id: Long,
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(code)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<OrderMethod> {
        /**
         * The non-null assertions make a parcel with a null code or name throw instead of
         * returning an object.
         */
        override fun createFromParcel(parcel: Parcel): OrderMethod {
            return OrderMethod(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderMethod?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMethod> = Creator()
    }
}
