/*
 * Models a hashtag that Gson reads by the serialized field names and that moves between Android
 * components as a Parcelable. The follow state lives in the nullable me field, and followed treats
 * a missing me as not followed. toggleFollow and updateFollowedState return a copy with the follow
 * flag and the follower count switched together. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, with an int of 1 or 0 written before each nullable field.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import analytics.decrement
import analytics.increment
import analytics.toStr as toDisplayString
import analytics.toggleHashtagFollow as toggleFollowed
import com.google.gson.annotations.SerializedName

data class Hashtag(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("reviews_count")
    val reviewsCount: Count?,
    @SerializedName("followers_count")
    val followersCount: Count?,
    @SerializedName("me")
    val me: HashtagMe?,
    @SerializedName("reviews")
    val reviews: List<Review>?
) : Parcelable {

    val followed: Boolean get() = me?.followed ?: false

    /**
     * Builds my review count, a slash, then reviewsCount passed through the imported
     * toDisplayString extension. When me is absent the left side is 0.
     */
    fun createDisplayCount() = "${me?.count?.original ?: 0} / ${reviewsCount.toDisplayString()}"

    fun myReviewCount(): Long = me?.count?.original ?: 0

    /**
     * Changes the follower count and me in one copy so the two stay consistent. It applies
     * decrement when the hashtag is currently followed and increment otherwise.
     */
    fun toggleFollow(): Hashtag {
        return this.copy(
            followersCount = if (followed) followersCount.decrement() else followersCount.increment(),
            me = me.toggleFollowed()
        )
    }

    /**
     * States for other ids are ignored, and a toggle happens only when the flags differ, so
     * applying the same state twice changes nothing. For example, followed true with a state of
     * false toggles once.
     */
    fun updateFollowedState(followedState: HashtagFollowedState): Hashtag {
        if (id != followedState.hashtagId) return this
        return if (followed != followedState.followed) toggleFollow() else this
    }

    class Creator : Parcelable.Creator<Hashtag> {
        override fun newArray(size: Int): Array<Hashtag?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): Hashtag {
            return Hashtag(
                id = parcel.readLong(),
                name = parcel.readString()!!,
                reviewsCount = if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                followersCount = if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                me = if (parcel.readInt() == 0) null else HashtagMe.CREATOR.createFromParcel(parcel),
                reviews = if (parcel.readInt() == 0) null else {
                    // Reviews were written as a size-prefixed run, so the size is read first and
                    // then that many reviews.
                    val size = parcel.readInt()
                    ArrayList<Review>(size).apply {
                        repeat(size) { add(Review.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        if (reviewsCount == null) out.writeInt(0) else {
            out.writeInt(1); reviewsCount.writeToParcel(out, flags)
        }
        if (followersCount == null) out.writeInt(0) else {
            out.writeInt(1); followersCount.writeToParcel(out, flags)
        }
        if (me == null) out.writeInt(0) else {
            out.writeInt(1); me.writeToParcel(out, flags)
        }
        if (reviews == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(reviews.size)
            for (review in reviews) {
                review.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hashtag> = Hashtag.Creator()
    }
}
