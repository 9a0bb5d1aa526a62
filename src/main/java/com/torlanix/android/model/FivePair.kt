/*
 * Groups five values of independent types into one immutable data object.
 */
package com.torlanix.android.model

data class FivePair<out F, out S, out T, out FO, out FI>(
    val first: F,
    val second: S,
    val third: T,
    val fourth: FO,
    val fifth: FI
)
