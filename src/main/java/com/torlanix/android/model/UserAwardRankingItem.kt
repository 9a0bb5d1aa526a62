/*
 * A user's rank and count in one award ranking, with helpers that return an updated copy when a
 * user change concerns this entry.
 */
package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

data class UserAwardRankingItem(
        @JvmField
        @SerializedName("rank")
        val rank: Int,
        @JvmField
        @SerializedName("count")
        val count: Int,
        @JvmField
        @SerializedName("user")
        val user: User
) {

    fun replaceUser(user: User): UserAwardRankingItem {
        // Matches by id only; other users leave the same instance.
        return if (this.user.id == user.id) copy(user = user) else this
    }

    fun updateUserFollowedState(userFollowedState: UserFollowedState): UserAwardRankingItem {
        return if (user.id == userFollowedState.userId && user.followed != userFollowedState.followed) {
            copy(user = user.toggleFollow())
        } else {
            this
        }
    }

}
