/*
 * Names which menu list to page through, as a sealed set of Parcelable variants: UserClips (user
 * id plus tag group id), DalvaRia (menu id) and ShopMenuSelection (selection id plus keyword).
 * Each variant writes its fields to a Parcel, and its companion CREATOR reads them back in the
 * same order. Changing a field order in one of the two methods without changing the other misreads
 * the parcel.
 */
package com.torlanix.android.repository.menus

import android.os.Parcel
import android.os.Parcelable

sealed class MenusPagingType : Parcelable {
    class UserClips(
        val userId: Long,
        val tagGroupId: String,
    ) : MenusPagingType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Order is long then string; createFromParcel reads userId first and tagGroupId
            // second.
            out.writeLong(userId)
            out.writeString(tagGroupId)
        }

        /**
         * A companion named CREATOR becomes the static field Android looks up when recreating the
         * object.
         */
        companion object CREATOR : Parcelable.Creator<UserClips> {
            override fun createFromParcel(parcel: Parcel): UserClips {
                return UserClips(
                    userId = parcel.readLong(),
                    tagGroupId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UserClips?> {
                return arrayOfNulls(size)
            }
        }
    }

    class DalvaRia(
        val menuId: Long,
    ) : MenusPagingType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the id is written, so DalvaRia restores from exactly one long.
            out.writeLong(menuId)
        }

        companion object CREATOR : Parcelable.Creator<DalvaRia> {
            override fun createFromParcel(parcel: Parcel): DalvaRia {
                return DalvaRia(
                    menuId = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<DalvaRia?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ShopMenuSelection(
        val selectionId: Long,
        val keyword: String,
    ) : MenusPagingType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Order is long then string, matched by createFromParcel below.
            out.writeLong(selectionId)
            out.writeString(keyword)
        }

        companion object CREATOR : Parcelable.Creator<ShopMenuSelection> {
            override fun createFromParcel(parcel: Parcel): ShopMenuSelection {
                return ShopMenuSelection(
                    selectionId = parcel.readLong(),
                    keyword = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ShopMenuSelection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
