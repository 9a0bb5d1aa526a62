/*
 * Immutable value triple whose three generic types are covariant.
 */
package com.torlanix.android.model

data class ThreePair<out F, out S, out T>(val first: F, val second: S, val third: T)
