/*
 * Groups the review-count and like-count rankings of one tag group, and pushes user changes down
 * to every item in both lists, returning a new group.
 */
package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

data class UserAwardTagGroup(
        @JvmField
        @SerializedName("tag_group_id")
        val tagGroupId: Long,
        @JvmField
        @SerializedName("tag_group_name")
        val tagGroupName: String?,
        @JvmField
        @SerializedName("review_counts")
        val reviewRankingItems: List<UserAwardRankingItem>,
        @JvmField
        @SerializedName("like_counts")
        val likeRankingItems: List<UserAwardRankingItem>
) {

    /**
     * Maps each item through UserAwardRankingItem.replaceUser, so only entries whose user id
     * matches get the new user; the group is copied even when nothing changes.
     */
    fun replaceUser(user: User): UserAwardTagGroup {
        val updatedReviewRankingItems = reviewRankingItems.map {
            it.replaceUser(user)
        }
        val updatedLikeRankingItems = likeRankingItems.map {
            it.replaceUser(user)
        }
        return copy(
                reviewRankingItems = updatedReviewRankingItems,
                likeRankingItems = updatedLikeRankingItems
        )
    }

    /**
     * Same pass as replaceUser, but each item toggles its user's follow state only when the id
     * matches and the flag differs.
     */
    fun updateUserFollowedState(userFollowedState: UserFollowedState): UserAwardTagGroup {
        val updatedReviewRankingItems = reviewRankingItems.map {
            it.updateUserFollowedState(userFollowedState)
        }
        val updatedLikeRankingItems = likeRankingItems.map {
            it.updateUserFollowedState(userFollowedState)
        }
        return copy(
                reviewRankingItems = updatedReviewRankingItems,
                likeRankingItems = updatedLikeRankingItems
        )
    }

}
