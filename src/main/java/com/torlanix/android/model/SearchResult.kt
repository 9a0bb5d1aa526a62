/*
 * Models the kinds of item a search returns as Parcelable subtypes of one sealed class: a menu, a
 * review, or metadata holding candidate SearchQuery values and a total count. MenuResult and
 * ReviewResult write nothing of their own and hand the Parcel straight to the wrapped object,
 * whose creator reads it back. Meta writes a length-prefixed list of SearchQuery followed by the
 * count. Each createFromParcel must read in the same order its writeToParcel wrote.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

sealed class SearchResult : Parcelable {

    class MenuResult(val menu: Menu) : SearchResult() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * No tag or length comes before the menu, so the Parcel holds only Menu's own fields. The
         * reader must already know it is reading a MenuResult.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            menu.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MenuResult> = object : Parcelable.Creator<MenuResult> {
                override fun createFromParcel(parcel: Parcel): MenuResult {
                    return MenuResult(parcelableCreator<Menu>().createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<MenuResult?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class ReviewResult(val review: Review) : SearchResult() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Like MenuResult, this delegates the whole Parcel layout to Review, so any change to
            // Review's layout changes this one too.
            review.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReviewResult> =
                object : Parcelable.Creator<ReviewResult> {
                    override fun createFromParcel(parcel: Parcel): ReviewResult {
                        return ReviewResult(Review.CREATOR.createFromParcel(parcel))
                    }

                    override fun newArray(size: Int): Array<ReviewResult?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * candidateSearchQueries has a default but totalCount does not. A caller that omits the list
     * must therefore pass totalCount by name.
     */
    class Meta(val candidateSearchQueries: List<SearchQuery> = emptyList(), val totalCount: Long) :
        SearchResult() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            val candidateSearchQueries = candidateSearchQueries
            out.writeInt(candidateSearchQueries.size)
            for (element in candidateSearchQueries) {
                element.writeToParcel(out, flags)
            }
            // The count follows the list, so a reader must consume every list entry before reading
            // it.
            out.writeLong(totalCount)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Meta> = object : Parcelable.Creator<Meta> {

                override fun createFromParcel(parcel: Parcel): Meta {
                    // Arguments are evaluated left to right, so the whole list is read before
                    // readLong picks up totalCount. An empty list is written and read as a single
                    // 0.
                    return Meta(
                        (0 until parcel.readInt()).map { SearchQuery.CREATOR.createFromParcel(parcel) },
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<Meta?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
