/*
 * Carries a weekly set of opening hours as seven per-day strings, which Gson reads and Android
 * passes between components as a Parcelable. createDisplayText turns the seven strings into a
 * label of seven lines, Sunday first. writeToParcel and the nested Creator must keep the same
 * Sunday-to-Saturday field order, or a parceled object reads back with its days shifted.
 */
package com.torlanix.android.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.android.R

@Suppress("EmptyClassBlock")
data class OpeningHours(
    @SerializedName("sunday") val sunday: String,
    @SerializedName("monday") val monday: String,
    @SerializedName("tuesday") val tuesday: String,
    @SerializedName("wednesday") val wednesday: String,
    @SerializedName("thursday") val thursday: String,
    @SerializedName("friday") val friday: String,
    @SerializedName("saturday") val saturday: String,
) : Parcelable {
    fun createDisplayText(context: Context): String {
        val sb = StringBuilder()
        sb.append(context.getString(R.string.sunday) + "　" + sunday + "\n")
        sb.append(context.getString(R.string.monday) + "　" + monday + "\n")
        sb.append(context.getString(R.string.tuesday) + "　" + tuesday + "\n")
        sb.append(context.getString(R.string.wednesday) + "　" + wednesday + "\n")
        sb.append(context.getString(R.string.thursday) + "　" + thursday + "\n")
        sb.append(context.getString(R.string.friday) + "　" + friday + "\n")
        // Saturday's line has no trailing newline, so the text ends right after its hours.
        sb.append(context.getString(R.string.saturday) + "　" + saturday)
        return sb.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sunday)
        dest.writeString(monday)
        dest.writeString(tuesday)
        dest.writeString(wednesday)
        dest.writeString(thursday)
        dest.writeString(friday)
        dest.writeString(saturday)
    }

    class Creator : Parcelable.Creator<OpeningHours> {
        override fun createFromParcel(parcel: Parcel): OpeningHours {
            // Each readString result is asserted non-null, so a parcel holding a null string
            // throws instead of building an object.
            return OpeningHours(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpeningHours?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningHours> = Creator()
    }
}
