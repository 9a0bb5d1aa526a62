/*
 * Names which kind of hashtag list to page through, as a sealed set of Parcelable variants.
 * PopularHashtag and NewlyPosted are singletons that carry no data. Following carries an id and
 * Search carries a keyword. Each variant's writeToParcel and CREATOR must agree on what is written
 * and in what order. The variant's class is not written by these methods, so whoever reads the
 * parcel must pick the matching CREATOR.
 */
package com.torlanix.android.repository.hashtags

import android.os.Parcel
import android.os.Parcelable

sealed class HashtagsPagingSourceType : Parcelable {
    object PopularHashtag : HashtagsPagingSourceType(){

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A fixed int 1 is written; createFromParcel reads it back, so that read and write
            // consume the same four bytes.
            out.writeInt(1)
        }

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name through
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PopularHashtag> = object : Parcelable.Creator<PopularHashtag> {
            override fun createFromParcel(parcel: Parcel): PopularHashtag {
                // The int is read only to move past it; the shared singleton is returned, never a
                // new instance.
                parcel.readInt()
                return PopularHashtag
            }

            override fun newArray(size: Int): Array<PopularHashtag?> {
                return arrayOfNulls(size)
            }
        }
    }

    object NewlyPosted : HashtagsPagingSourceType(){

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Same placeholder int as PopularHashtag, read and discarded at createFromParcel.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NewlyPosted> = object : Parcelable.Creator<NewlyPosted> {
            override fun createFromParcel(parcel: Parcel): NewlyPosted {
                parcel.readInt()
                return NewlyPosted
            }

            override fun newArray(size: Int): Array<NewlyPosted?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Following(
        val followingId: Long
    ) : HashtagsPagingSourceType() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(followingId)
        }

        /**
         * Naming the companion object CREATOR gives the class the static CREATOR field that
         * Parcelable requires.
         */
        companion object CREATOR : Parcelable.Creator<Following> {
            override fun createFromParcel(parcel: Parcel): Following {
                return Following(
                    followingId = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Following?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Search(
        val keyword: String
    ) : HashtagsPagingSourceType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(keyword)
        }

        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                return Search(
                    keyword = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Search?> {
                return arrayOfNulls(size)
            }
        }
    }
}
