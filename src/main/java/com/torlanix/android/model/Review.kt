/*
 * Holds one review parsed from JSON by Gson through the SerializedName keys, and moves it between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must walk the
 * fields in one shared order, with a 0/1 flag before each nullable non-string value. The update
 * methods never mutate: each returns a copy, or the same instance when the event does not apply,
 * so a caller can map a list of reviews through them after a like, clip or follow change.
 */
package com.torlanix.android.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import com.google.android.gms.maps.model.LatLng
import analytics.decrement
import analytics.increment
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Review(
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("eat_id")
    val eatId: Long?,
    @field:SerializedName("menu_id")
    val menuId: Long,
    @field:SerializedName("user_id")
    val userId: Long?,
    @field:SerializedName("score")
    val score: String?,
    @field:SerializedName("comment")
    val comment: String?,
    @field:SerializedName("likes_count")
    val likesCount: Count?,
    @field:SerializedName("comments_count")
    val commentsCount: Count?,
    @field:SerializedName("review_comments")
    val reviewComments: List<ReviewComment>?,
    @field:SerializedName("created_at")
    val createdAt: String?,
    @field:SerializedName("updated_at")
    val updatedAt: String?,
    @field:SerializedName("photos")
    val photos: Photo?,
    @field:SerializedName("photo_lat")
    val photoLat: Float?,
    @field:SerializedName("photo_lng")
    val photoLng: Float?,
    @field:SerializedName("user")
    val user: User?,
    @field:SerializedName("menu")
    val menu: Menu?,
    @field:SerializedName("me")
    val me: ReviewMe?,
    @field:SerializedName("shop")
    val shop: Shop?
) : Parcelable {

    // Reads the fields in the same order writeToParcel writes them; nullable values carry a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<ReviewComment>().apply {
            // The list size is read first; a size of 0 still yields an empty list rather than
            // null, because the presence flag was 1.
            for (count in parcel.readInt() downTo 1) {
                add(ReviewComment.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Photo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<Menu>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ReviewMe>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Shop.CREATOR.createFromParcel(parcel)
    )

    /**
     * Builds bold HTML from the menu name and adds the shop name in parentheses only when the
     * menu's nested shop has one; the top-level shop field is not used. Example: menu "Ramen" with
     * no shop gives "<b>Ramen</b>", and with shop "Kiku" gives "<b>Ramen</b> (Kiku)". A null menu
     * yields an empty bold tag.
     */
    fun appendMenuNameAndShopName(): Spanned {
        val menuName = menu?.name.orEmpty()
        val shopName = menu?.shop?.name.orEmpty()

        val nameString = if (shopName.isEmpty()) {
            "<b>$menuName</b>"
        } else {
            "<b>$menuName</b> ($shopName)"
        }

        // The flag-taking overload of Html.fromHtml exists only from API 24 (N); older devices use
        // the deprecated single-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(nameString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(nameString)
        }
    }

    /**
     * Flips the like state and the count together, based on the current liked value. A null me
     * counts as not liked, so the count goes through increment and me becomes liked. The returned
     * copy keeps every other field.
     */
    fun toggleLike(): Review {
        val countLike = if (liked) {
            likesCount.decrement()
        } else {
            likesCount.increment()
        }
        val meLike = if (me?.liked == true) {
            ReviewMe(false)
        } else {
            ReviewMe(true)
        }
        return copy(likesCount = countLike, me = meLike)
    }

    /**
     * Returns a point only when both coordinates are present. The Float values are widened to
     * Double for LatLng, and any exception during construction yields null.
     */
    fun latLng(): LatLng? {
        try {
            if (photoLat != null && photoLng != null) {
                return LatLng(photoLat.toDouble(), photoLng.toDouble())
            }
        } catch (ignore: Exception) {
        }
        return null
    }

    /**
     * Swaps in the given menu only when its id matches the current menu's id; otherwise this
     * instance is returned unchanged.
     */
    fun replaceMenu(menu: Menu): Review {
        return takeIf { this.menu?.id == menu.id }?.copy(menu = menu) ?: this
    }

    fun replaceUser(user: User): Review {
        return takeIf { this.user?.id == user.id }?.copy(user = user) ?: this
    }

    /**
     * Applies a clip event only when it targets this review's menu and the clipped flag actually
     * differs, so the same event delivered twice toggles once. The new state comes from
     * Menu.toggleClip rather than from clippedState.clipped.
     */
    fun updateClippedState(clippedState: ClippedState) =
        takeIf { it.menu?.id == clippedState.menuId && it.menu!!.clipped != clippedState.clipped }
            ?.run { copy(menu = menu!!.toggleClip()) } ?: this

    /**
     * Toggles only for a matching review id whose liked value differs from the event's. For
     * example, liked true with an event of liked true returns this, so the count is not bumped
     * twice.
     */
    fun updateLikedState(likedState: LikedState) =
        takeIf { it.id == likedState.reviewId && it.liked != likedState.liked }?.toggleLike()
            ?: this

    /**
     * Uses the same pattern for the review's author: followed is flipped through User.toggleFollow
     * only when the user id matches and the state differs.
     */
    fun updateUserFollowedState(userFollowedState: UserFollowedState): Review =
        takeIf { it.user?.id == userFollowedState.userId && it.user!!.followed != userFollowedState.followed }
            ?.run { copy(user = user!!.toggleFollow()) } ?: this


    /**
     * Derived from me, and false when me or its flag is absent; toggleLike and updateLikedState
     * both rely on it.
     */
    val liked: Boolean
        get() = me?.liked ?: false

    /**
     * Strings go through writeString, which records null itself, so only the non-string nullable
     * fields get an explicit flag. Any change here must be mirrored in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        if (eatId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(eatId)
        }
        parcel.writeLong(menuId)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        parcel.writeString(score)
        parcel.writeString(comment)
        if (likesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            likesCount.writeToParcel(parcel, flags)
        }
        if (commentsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            commentsCount.writeToParcel(parcel, flags)
        }
        if (reviewComments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the items so the reader knows how many ReviewComment entries to
            // read.
            parcel.writeInt(reviewComments.size)
            reviewComments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            photos.writeToParcel(parcel, flags)
        }
        if (photoLat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(photoLat)
        }
        if (photoLng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(photoLng)
        }
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (menu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            menu.writeToParcel(parcel, flags)
        }
        if (me == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            me.writeToParcel(parcel, flags)
        }
        if (shop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shop.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when unparceling a Review.
     */
    companion object CREATOR : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(parcel)
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }
}
