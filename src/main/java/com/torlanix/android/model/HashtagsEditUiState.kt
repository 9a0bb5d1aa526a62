/*
 * Holds the checked and candidate hashtag lists and parcels each one as a size-prefixed run of
 * Hashtag records, with the checked list first.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable

data class HashtagsEditUiState(val checkedHashtags: List<Hashtag>, val candidateHashtags: List<Hashtag>) : Parcelable {
    class Creator : Parcelable.Creator<HashtagsEditUiState> {
        override fun newArray(size: Int): Array<HashtagsEditUiState?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): HashtagsEditUiState {
            // Reads in the same order that writeToParcel writes: the checked count and items, then
            // the candidate count and items. Swapping the two would mix the lists. An empty list
            // is read as a bare 0 and gives an empty ArrayList.
            val checkedSize = parcel.readInt()
            val checkedHashtags = ArrayList<Hashtag>(checkedSize)
            repeat(checkedSize) { checkedHashtags.add(Hashtag.CREATOR.createFromParcel(parcel)) }
            val candidateSize = parcel.readInt()
            val candidateHashtags = ArrayList<Hashtag>(candidateSize)
            repeat(candidateSize) { candidateHashtags.add(Hashtag.CREATOR.createFromParcel(parcel)) }
            return HashtagsEditUiState(
                checkedHashtags = checkedHashtags,
                candidateHashtags = candidateHashtags,
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each hashtag delegates to Hashtag.writeToParcel, so its own nested null flags travel inside
     * this run.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(checkedHashtags.size)
        for (hashtag in checkedHashtags) {
            hashtag.writeToParcel(out, flags)
        }
        out.writeInt(candidateHashtags.size)
        for (hashtag in candidateHashtags) {
            hashtag.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HashtagsEditUiState> = HashtagsEditUiState.Creator()
    }
}
