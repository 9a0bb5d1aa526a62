/*
 * Holds the cancel-membership screen's chosen reason position and free-text reason, and writes
 * them to and reads them from a Parcel so the state can be saved and restored. The creator reads
 * the int first and then the string, the same order writeToParcel writes them.
 */
package com.torlanix.android.ui.users.settings

import androidx.recyclerview.widget.RecyclerView

data class CancelMembershipUiModel(
    val checkedPosition: Int = RecyclerView.NO_POSITION,
    val otherReasons: String = ""
) : android.os.Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeInt(checkedPosition)
        out.writeString(otherReasons)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<CancelMembershipUiModel> =
            object : android.os.Parcelable.Creator<CancelMembershipUiModel> {
                override fun createFromParcel(parcel: android.os.Parcel): CancelMembershipUiModel {
                    // The `!!` throws if the parcel holds a null string at this spot.
                    return CancelMembershipUiModel(parcel.readInt(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<CancelMembershipUiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
