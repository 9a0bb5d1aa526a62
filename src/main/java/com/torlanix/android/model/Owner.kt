/*
 * Models an owner with optional name, username, type, photos and a UserMe value, which Gson reads
 * and Android parcels. followed and toggleFollow read and flip the follow state held in me,
 * returning a changed copy rather than mutating. The nullable photos and me are each parceled
 * behind a 0/1 presence int, and Creator reads them back in the same order.
 */
package com.torlanix.android.model

import analytics.toggleUserFollow
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Suppress("EmptyClassBlock")
data class Owner(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("photos") val photos: Photo?,
    @SerializedName("me") val me: UserMe?
) : Parcelable {

    /**
     * False when me is null, or when its followed is null or false.
     */
    val followed get() = me?.followed == true

    fun toggleFollow():Owner{
        // toggleUserFollow is called on the possibly-null me; its result replaces me in a copy,
        // and this instance stays unchanged.
        val newMe = me.toggleUserFollow()
        return this.copy(me = newMe)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(username)
        dest.writeString(type)
        // A 0 marker means absent and a 1 means the nested fields follow; for example, null photos
        // writes only 0.
        if (photos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            photos.writeToParcel(dest, flags)
        }
        if (me == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            me.writeToParcel(dest, flags)
        }

    }

    class Creator : Parcelable.Creator<Owner> {
        override fun createFromParcel(parcel: Parcel): Owner {
            // Photos are read before me so the markers line up with writeToParcel, and UserMe is
            // rebuilt through the parcelize creator.
            return Owner(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Photo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<UserMe>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Owner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Owner> = Creator()
    }
}
