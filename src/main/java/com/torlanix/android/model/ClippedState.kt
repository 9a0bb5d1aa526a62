/*
 * Pairs a menu id with a flag saying whether it is clipped.
 */
package com.torlanix.android.model

data class ClippedState(val menuId: Long, val clipped: Boolean)
