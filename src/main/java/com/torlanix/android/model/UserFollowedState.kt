/*
 * Carries a user's follow flag; ranking items match it by userId.
 */
package com.torlanix.android.model

data class UserFollowedState(
        val userId: Long,
        val followed: Boolean
)
