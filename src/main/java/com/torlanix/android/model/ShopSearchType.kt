/*
 * Tells a menu-based shop search apart from one that carries user reviews.
 */
package com.torlanix.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ShopSearchType : Parcelable {
    object Menus: ShopSearchType()
    class UserReviews(val reviews: List<Review>): ShopSearchType()
}
