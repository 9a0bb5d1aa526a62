/*
 * Holds the setup form's screen index, chosen gender and birthday string. It turns them into
 * request parameters and writes them to and reads them from a Parcel by hand.
 */
package com.torlanix.android.ui.users.setup

import android.os.Parcel
import android.os.Parcelable

data class UserSetupUiState(
    val screenPosition: Int,
    val gender: Gender?,
    val birthday: String,
) : Parcelable {
    /**
     * Insertion order is gender, then birthday. FEMALE and MALE map to lowercase names, while
     * UNSELECTED and null both send an empty string.
     */
    fun toRequestParams(includeBirthday: Boolean): LinkedHashMap<String, String> {
        return LinkedHashMap<String, String>().apply {
            put(
                "gender", when (gender) {
                    Gender.FEMALE -> "female"
                    Gender.MALE -> "male"
                    else -> ""
                }
            )
            if (includeBirthday) {
                put("birthday", birthday)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Gender is written as a 0/1 presence flag, followed by its enum name only when present;
     * createFromParcel must read the fields in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(screenPosition)
            if (gender == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(gender.name)
            }
            writeString(birthday)
        }
    }

    class UiStateCreator : Parcelable.Creator<UserSetupUiState> {
        override fun createFromParcel(source: Parcel) = UserSetupUiState(
            source.readInt(), if (source.readInt() == 0) {
                null
            } else {
                // Restores by enum name, so renaming a Gender constant stops earlier parcels from
                // being read.
                Gender.valueOf(source.readString()!!)
            }, source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<UserSetupUiState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSetupUiState> = UiStateCreator()
    }
}
