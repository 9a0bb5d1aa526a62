/*
 * Holds the editable profile fields, the chosen avatar Uri and whether the user already has an
 * avatar, and turns them into the form fields of a profile update. It implements Parcelable by
 * hand so it can be kept in a SavedStateHandle. writeToParcel and createFromParcel must keep the
 * same field order.
 */
package com.torlanix.android.ui.users.edit

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UserEditUiState(
    val name: String,
    val username: String,
    val location: String,
    val gender: String,
    val birthday: String,
    val comment: String,
    val uri: Uri?,
    val hasAvatar: Boolean
) : Parcelable {

    fun toFieldMap(): Map<String, String> = mapOf(
        "username" to username.ifEmpty { "" },
        "name" to name.ifEmpty { "" },
        "location" to location.ifEmpty { "" },
        "gender" to gender.ifEmpty { "" },
        "birthday" to birthday.ifEmpty { "" },
        "comment" to comment.ifEmpty { "" },
        "remove_avatar" to if (uri == null && hasAvatar) "1" else ""
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(username)
        out.writeString(location)
        out.writeString(gender)
        out.writeString(birthday)
        out.writeString(comment)
        out.writeParcelable(uri, flags)
        // The Boolean is stored as 1 or 0 and read back as true for any non-zero value.
        out.writeInt(if (hasAvatar) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserEditUiState> {
        override fun createFromParcel(parcel: Parcel): UserEditUiState = UserEditUiState(
            name = parcel.readString()!!,
            username = parcel.readString()!!,
            location = parcel.readString()!!,
            gender = parcel.readString()!!,
            birthday = parcel.readString()!!,
            comment = parcel.readString()!!,
            uri = parcel.readParcelable(UserEditUiState::class.java.classLoader),
            hasAvatar = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<UserEditUiState?> = arrayOfNulls(size)
    }
}
