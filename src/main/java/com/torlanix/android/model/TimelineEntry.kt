/*
 * Timeline item whose update methods return copies rather than mutating. Each acts only when
 * TimelineTypeMapper maps type to 1 (review entries) or 2 (user-suggestion entries). It then
 * matches the target by id through the nullable contents chain and rebuilds the nested objects
 * with copy; otherwise it returns this.
 */
package com.torlanix.android.model

import com.google.gson.annotations.SerializedName as JsonKey
import app.numeric.TimelineTypeMapper

data class TimelineEntry(
    @field:JsonKey("type") val type: String,
    @field:JsonKey("contents") val contents: TimelineContents?,
    @field:JsonKey("via") val via: Via?,
) {
    /**
     * Any null in contents, review or menu returns this; a menu with id 7 against a review menu
     * with id 7 gives a new entry, while id 8 gives this.
     */
    fun replaceMenu(menu: Menu): TimelineEntry {
        // code 1 marks an entry that carries a review
        return if (TimelineTypeMapper.toCode(type) == 1) {
            contents?.let { c ->
                c.review?.let { r ->
                    r.menu?.let { m ->
                        if (m.id == menu.id) {
                            r.copy(menu = menu).let { copy(contents = c.copy(review = it)) }
                        } else {
                            this
                        }
                    } ?: this
                } ?: this
            } ?: this
        } else {
            this
        }
    }

    fun replaceUser(user: User): TimelineEntry {
        // code 2 marks an entry that carries user suggestions
        return if (TimelineTypeMapper.toCode(type) == 2) {
            // map always builds a new list, so a non-null suggestions list yields a new entry even
            // when no user id matches; a null list falls through to this.
            contents?.userSuggestions?.map {
                if (it.user.id == user.id) it.copy(user = user) else it
            }?.let {
                copy(contents = contents?.copy(userSuggestions = it))
            } ?: this
        } else {
            this
        }
    }

    fun replaceReview(review: Review): TimelineEntry {
        return if (TimelineTypeMapper.toCode(type) == 1) {
            contents?.let { c ->
                c.review?.let { r ->
                    if (r.id == review.id) {
                        // Swaps the whole review object rather than merging its fields.
                        copy(contents = c.copy(review = review))
                    } else {
                        this
                    }
                } ?: this
            } ?: this
        } else {
            this
        }
    }

    fun updateClippedState(clippedState: ClippedState): TimelineEntry {
        return if (TimelineTypeMapper.toCode(type) == 1) {
            val menu = contents?.review?.menu

            // Acting only when clipped differs keeps repeated events harmless: a clipped=true
            // event for an already clipped menu returns this instead of toggling it back.
            if (menu != null && menu.id == clippedState.menuId && menu.clipped != clippedState.clipped) {
                val toggledMenu = menu.toggleClip()
                val newReview = contents?.review?.copy(menu = toggledMenu)

                copy(contents = contents?.copy(review = newReview))
            } else {
                this
            }
        } else {
            this
        }
    }

    fun updateLikedState(likedState: LikedState): TimelineEntry {
        return if (TimelineTypeMapper.toCode(type) == 1) {
            val review = contents?.review

            // Same guard as for clipping, so toggleLike never flips a review that is already in
            // the requested liked state.
            if (review != null && review.id == likedState.reviewId && review.liked != likedState.liked) {
                val toggledReview = review.toggleLike()

                copy(contents = contents?.copy(review = toggledReview))
            } else {
                this
            }
        } else {
            this
        }
    }

    fun updateUserFollowedState(userFollowedState: UserFollowedState): TimelineEntry {
        return if (TimelineTypeMapper.toCode(type) == 2) {
            // As in replaceUser, a non-null list always produces a new entry; only a matching user
            // whose followed flag differs is toggled.
            contents?.userSuggestions?.map {
                val user = it.user
                if (user.id == userFollowedState.userId && user.followed != userFollowedState.followed) {
                    val newUser = user.toggleFollow()

                    it.copy(user = newUser)
                } else {
                    it
                }
            }?.let {
                copy(contents = contents?.copy(userSuggestions = it))
            } ?: this
        } else {
            this
        }
    }
}
