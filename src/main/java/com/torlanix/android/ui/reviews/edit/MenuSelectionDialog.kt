/*
 * Supplies the shop id argument to its base dialog before the base onCreate runs, taking it from
 * the edit screen's activity-scoped ReviewEditViewModel.
 */
package com.torlanix.android.ui.reviews.edit

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dalvaria.ShopMenuSelectionDialog

/**
 * Picks the menu of a review from the menus of the review's shop (the shop picked on the edit
 * screen), or registers a new one; the pick goes to the screen (the Listener activity).
 */
class MenuSelectionDialog : ShopMenuSelectionDialog() {

    /** The screen that takes the menu picked, with its price if it has one. */
    interface Listener : ShopMenuSelectionDialog.OnMenuSelectedListener

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only when no arguments exist, so a caller's arguments and those restored after
        // recreation are kept; with no shop picked yet the id is 0.
        if (arguments == null) {
            val uiModel = ViewModelProvider(requireActivity())[ReviewEditViewModel::class.java].uiModel.value
            arguments = Bundle().apply { putLong("shop_id", uiModel.shopSelection?.id ?: 0L) }
        }
        super.onCreate(savedInstanceState)
    }
}
