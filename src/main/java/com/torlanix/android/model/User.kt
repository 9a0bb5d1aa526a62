/*
 * Holds a user record as Gson fills it from JSON through the SerializedName keys. It exposes
 * derived flags such as display name, follow state, guest and deleted status, and maps the record
 * into the edit-profile and account-settings UI states. Follow changes never modify the object:
 * toggleFollow and updateFollowedState return adjusted copies. The class is parceled by hand, so
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 */
package com.torlanix.android.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.torlanix.android.ui.users.edit.UserEditUiState
import analytics.decrement
import analytics.increment
import analytics.toggleUserFollow
import app.users.edit.AccountSettingsUiState
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class User(
    @SerializedName("id") val id: Long,
    @SerializedName("provider") val provider: String?,
    @SerializedName("username") val _username: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("unconfirmed_email") val unconfirmedEmail: String?,
    @SerializedName("reviews_count") val reviewsCount: Count?,
    @SerializedName("review_likes_count") val reviewLikesCount: Count?,
    @SerializedName("review_comments_count") val reviewCommentsCount: Count?,
    @SerializedName("clips_count") val clipsCount: Count?,
    @SerializedName("followers_count") val followersCount: Count?,
    @SerializedName("followings_count") val followingsCount: Count?,
    @SerializedName("review_drafts_count") val reviewDraftsCount: Count?,
    @SerializedName("hashtag_followings_count") val hashtagFollowingCount: Count?,
    @SerializedName("avatars") val avatar: Avatar?,
    @SerializedName("verified") val verified: Int?,
    @SerializedName("me") val me: UserMe?,
    @SerializedName("master_assigned_tag_titles") val masterAssignedTagTitles: List<String>?,
    @SerializedName("message") val message: String?,
    @SerializedName("latest_reviewed_at") val latestReviewedAt: String?
) : Parcelable {

    /**
     * Uses name only when it is non-empty and otherwise falls back to username, so name "" with
     * _username "kai" gives "kai". Because username is never null, the getter never actually
     * returns null despite its type.
     */
    val displayName: String?
        get() = if (TextUtils.isEmpty(name)) username else name

    /**
     * A missing me object counts as not followed.
     */
    val followed: Boolean
        get() = me?.followed ?: false

    /**
     * Gives "" instead of null, so callers get a non-null value even for records where isDeleted
     * is true.
     */
    val username: String
        get() = _username ?: ""

    /**
     * Keyed only on the raw username field being null or absent in the JSON; an empty string does
     * not count.
     */
    val isDeleted: Boolean
        get() = _username == null

    /**
     * True only when all three of email, unconfirmed email and provider are null or empty; any one
     * of them being set makes the account a non-guest.
     */
    val isGuestAccount: Boolean
        get() = TextUtils.isEmpty(email) && TextUtils.isEmpty(unconfirmedEmail) && TextUtils.isEmpty(provider)

    private fun hasAvatar(): Boolean {
        // Requires a non-empty medium URL, so an avatar object with a blank medium entry counts as
        // no avatar.
        return avatar != null && !TextUtils.isEmpty(avatar.medium)
    }

    fun toAccountSettingsUiState(): AccountSettingsUiState {
        // Arguments are positional; the second and fifth are always the constants "" and false,
        // and null emails become "".
        return AccountSettingsUiState(
            email ?: "",
            "",
            unconfirmedEmail ?: "",
            isGuestAccount,
            false
        )
    }

    fun isGenderOrBirthdayEmpty(): Boolean {
        // True if either value is null or empty, so both must be filled for this to return false.
        return gender == null || gender.isEmpty() || birthday == null || birthday.isEmpty()
    }

    fun isMe(myId: Long): Boolean {
        return id == myId
    }

    fun toUserEditUiState(): UserEditUiState {
        // Uri.parse is reached only when hasAvatar() is true, so it never receives a null or empty
        // URL; the last argument repeats the same check.
        return UserEditUiState(
            name ?: "",
            username,
            location ?: "",
            gender ?: "",
            birthday ?: "",
            comment ?: "",
            if (hasAvatar()) Uri.parse(avatar?.medium) else null,
            hasAvatar()
        )
    }

    /**
     * Adjusts the follower count in the direction opposite to the current state and flips me
     * through toggleUserFollow, so a followed user comes back with followers decremented and
     * followed toggled.
     */
    fun toggleFollow(): User = when {
        followed -> copy(
            followersCount = followersCount.decrement(),
            me = me.toggleUserFollow()
        )
        else -> copy(
            followersCount = followersCount.increment(),
            me = me.toggleUserFollow()
        )
    }

    /**
     * Toggles only when the event targets this user and disagrees with the current state, which
     * makes repeated events harmless. For example, user 5 with followed=false and event (5, true)
     * is toggled, but a second (5, true) leaves the now-followed copy unchanged.
     */
    fun updateFollowedState(followedState: UserFollowedState): User = when {
        id == followedState.userId && followed != followedState.followed -> toggleFollow()
        else -> this
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in CREATOR; adding, removing or reordering a field on
     * one side without the other misreads every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(provider)
        dest.writeString(_username)
        dest.writeString(gender)
        dest.writeString(birthday)
        dest.writeString(location)
        dest.writeString(comment)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(unconfirmedEmail)
        // Each nullable object is preceded by an int flag (0 for null, 1 for present), so the
        // reader knows whether an object body follows.
        if (reviewsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviewsCount.writeToParcel(dest, flags)
        }
        if (reviewLikesCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviewLikesCount.writeToParcel(dest, flags)
        }
        if (reviewCommentsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviewCommentsCount.writeToParcel(dest, flags)
        }
        if (clipsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            clipsCount.writeToParcel(dest, flags)
        }
        if (followersCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            followersCount.writeToParcel(dest, flags)
        }
        if (followingsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            followingsCount.writeToParcel(dest, flags)
        }
        if (reviewDraftsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reviewDraftsCount.writeToParcel(dest, flags)
        }
        if (hashtagFollowingCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hashtagFollowingCount.writeToParcel(dest, flags)
        }
        if (avatar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            avatar.writeToParcel(dest, flags)
        }
        if (verified == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // verified is a nullable Int, so it uses the same flag before the raw value.
            dest.writeInt(verified)
        }
        if (me == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The reader tests this flag with != 0 rather than == 0, which keeps the same 0 means
            // null convention.
            me.writeToParcel(dest, flags)
        }
        // The list itself is written without a separate flag; the reader restores it with
        // createStringArrayList.
        dest.writeStringList(masterAssignedTagTitles)
        dest.writeString(message)
        dest.writeString(latestReviewedAt)
    }

    /** The values of [gender] as the API sends them. */
    object UserGender {
        const val MALE = "male"
        const val FEMALE = "female"
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR to rebuild the object, which is why it
         * needs JvmField.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<User> {

            override fun createFromParcel(parcel: Parcel): User {
                // Arguments follow the constructor order, which matches the write order; the
                // second readString fills _username, not username.
                return User(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Avatar.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcelableCreator<UserMe>().createFromParcel(parcel) else null,
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
