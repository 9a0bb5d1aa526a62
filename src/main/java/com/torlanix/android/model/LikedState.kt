/*
 * Pairs a review id with a liked flag and holds no behaviour.
 */
package com.torlanix.android.model

data class LikedState(val reviewId: Long, val liked: Boolean)
