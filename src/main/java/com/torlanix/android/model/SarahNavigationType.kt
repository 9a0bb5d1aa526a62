/*
 * Defines a closed set of navigation destinations that can be written to an Android Parcel and
 * rebuilt from it. The singleton destinations carry no data and write a single placeholder int.
 * The class-based ones write their own fields directly: a username, a review id, or a Uri followed
 * by a Shop and a Menu. Each subtype owns its CREATOR, and each createFromParcel must read exactly
 * what the matching writeToParcel wrote, in the same order, or every later read from that Parcel
 * is shifted.
 */
package com.torlanix.android.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The base holds no state and declares no CREATOR. A reader therefore has to reach the concrete
 * subtype's CREATOR, for example through writeParcelable and readParcelable, which record the
 * class name.
 */
sealed class SarahNavigationType : Parcelable {

    object AccountSetting : SarahNavigationType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes a placeholder so the singleton takes up one int in the Parcel, and
            // createFromParcel reads it back to keep the read position aligned.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AccountSetting> = object : Parcelable.Creator<AccountSetting> {
            override fun createFromParcel(parcel: Parcel): AccountSetting {
                // Discards the placeholder. Without this read, the int would be picked up by
                // whatever is read next from the same Parcel.
                parcel.readInt()
                // Returns the existing singleton rather than a new instance, so identity
                // comparisons on this destination still hold after a round trip.
                return AccountSetting
            }

            override fun newArray(size: Int): Array<AccountSetting?> {
                return arrayOfNulls(size)
            }
        }
    }

    class UserDetail(val username: String) : SarahNavigationType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // username is non-null, so a Parcel written here never holds a null string. The !! in
            // createFromParcel only throws for data written some other way.
            out.writeString(username)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserDetail> = object : Parcelable.Creator<UserDetail> {
                override fun createFromParcel(parcel: Parcel): UserDetail {
                    return UserDetail(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<UserDetail?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class ReviewEdit(val reviewId: Long) : SarahNavigationType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The id is stored as a full 64-bit long and read back with readLong, so any Long
            // value round-trips unchanged.
            out.writeLong(reviewId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReviewEdit> = object : Parcelable.Creator<ReviewEdit> {
                override fun createFromParcel(parcel: Parcel): ReviewEdit {
                    return ReviewEdit(parcel.readLong())
                }

                override fun newArray(size: Int): Array<ReviewEdit?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class ReviewCreate(val uri: Uri, val shop: Shop, val menu: Menu) : SarahNavigationType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order is Uri, then Shop, then Menu. Shop and Menu write their fields
            // inline with no class name, so the reader must call their creators directly and in
            // this same order.
            out.writeParcelable(uri, flags)
            shop.writeToParcel(out, flags)
            menu.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReviewCreate> = object : Parcelable.Creator<ReviewCreate> {
                override fun createFromParcel(parcel: Parcel): ReviewCreate {
                    // Kotlin evaluates these arguments left to right, which matches the write
                    // order. The Uri is resolved with this class's class loader, and a null Uri
                    // throws at the !!.
                    return ReviewCreate(
                        parcel.readParcelable<Uri>(ReviewCreate::class.java.classLoader)!!,
                        Shop.CREATOR.createFromParcel(parcel),
                        parcelableCreator<Menu>().createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<ReviewCreate?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Uses the same one-int placeholder format as AccountSetting, so the same aligned write and
     * read rules apply.
     */
    object InquiryAboutRestaurant : SarahNavigationType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InquiryAboutRestaurant> = object : Parcelable.Creator<InquiryAboutRestaurant> {
            override fun createFromParcel(parcel: Parcel): InquiryAboutRestaurant {
                parcel.readInt()
                return InquiryAboutRestaurant
            }

            override fun newArray(size: Int): Array<InquiryAboutRestaurant?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Follows the AccountSetting pattern: it writes one int, discards it on read and returns the
     * singleton.
     */
    object UserEdit : SarahNavigationType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UserEdit> = object : Parcelable.Creator<UserEdit> {
            override fun createFromParcel(parcel: Parcel): UserEdit {
                parcel.readInt()
                return UserEdit
            }

            override fun newArray(size: Int): Array<UserEdit?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Follows the AccountSetting pattern, so changing its write also requires changing the
     * matching read.
     */
    object UserLinkedProviders : SarahNavigationType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UserLinkedProviders> = object : Parcelable.Creator<UserLinkedProviders> {
            override fun createFromParcel(parcel: Parcel): UserLinkedProviders {
                parcel.readInt()
                return UserLinkedProviders
            }

            override fun newArray(size: Int): Array<UserLinkedProviders?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Follows the AccountSetting pattern: one placeholder int per instance in the Parcel.
     */
    object HashtagsEdit : SarahNavigationType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HashtagsEdit> = object : Parcelable.Creator<HashtagsEdit> {
            override fun createFromParcel(parcel: Parcel): HashtagsEdit {
                parcel.readInt()
                return HashtagsEdit
            }

            override fun newArray(size: Int): Array<HashtagsEdit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
