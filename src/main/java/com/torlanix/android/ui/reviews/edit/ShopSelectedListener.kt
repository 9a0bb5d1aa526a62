/*
 * One callback that hands a ShopSelection to whichever screen implements it.
 */
package com.torlanix.android.ui.reviews.edit

import com.torlanix.android.model.ShopSelection

/** The screen that takes the shop picked for a review. */
interface ShopSelectedListener {
    fun onShopSelected(shopSelection: ShopSelection)
}
