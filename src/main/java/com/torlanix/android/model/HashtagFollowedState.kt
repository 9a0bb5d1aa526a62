/*
 * Pairs a hashtag id with a follow flag, matched by id in Hashtag.updateFollowedState.
 */
package com.torlanix.android.model

data class HashtagFollowedState(val hashtagId: Long, val followed: Boolean)
