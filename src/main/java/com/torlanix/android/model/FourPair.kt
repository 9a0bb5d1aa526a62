/*
 * Generic immutable holder for four values of independent types.
 */
package com.torlanix.android.model

data class FourPair<out F, out S, out T, out FO>(
    val first: F,
    val second: S,
    val third: T,
    val fourth: FO
)
