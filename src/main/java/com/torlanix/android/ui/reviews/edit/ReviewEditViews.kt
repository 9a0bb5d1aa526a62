/*
 * Gives fields of the edit screen's binding the names the edit screen reads them by, as read-only
 * extension properties that return the field itself, plus three thin helpers. The screen uses the
 * getter's name, not the field's, so a view is found by following the getter to its field. The
 * submitItems overloads forward whole lists to setItems, and the last helper assigns the edit
 * text's listener property.
 */
package com.torlanix.android.ui.reviews.edit

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import adapters.CandidateHashtagAdapter
import app.databinding.ScreenContentBinding
import app.shop.ShopListAdapter
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.Menu
import com.torlanix.android.ui.custome.SelectionChangeDetectableEditText
import id.MenuItemAdapter

// The views of activity_review_edit under the names the edit screen reads them by.
val ScreenContentBinding.buttonAutoSave: Button get() = submitButton
val ScreenContentBinding.buttonPost: Button get() = retryButton
val ScreenContentBinding.editText: SelectionChangeDetectableEditText get() = titleEditText
val ScreenContentBinding.editTextPrice: EditText get() = bodyEditText
val ScreenContentBinding.imagePhoto: ImageView get() = imageView
val ScreenContentBinding.scoreText: TextView get() = labelText
val ScreenContentBinding.dateText: TextView get() = titleText
val ScreenContentBinding.shopText: TextView get() = statusText
val ScreenContentBinding.menuText: TextView get() = subtitleText
val ScreenContentBinding.textRecommendHashtags: TextView get() = valueText
val ScreenContentBinding.recyclerViewShops: RecyclerView get() = fourthList
val ScreenContentBinding.recyclerViewMenus: RecyclerView get() = primaryList
val ScreenContentBinding.recyclerViewPopupHashtags: RecyclerView get() = secondaryList
val ScreenContentBinding.recyclerViewRecommendHashtags: RecyclerView get() = thirdList
val ScreenContentBinding.buttonDeleteAteAt: AppCompatImageButton get() = leftButton
val ScreenContentBinding.buttonDeleteShop: AppCompatImageButton get() = nextButton
val ScreenContentBinding.buttonDeleteMenu: AppCompatImageButton get() = rightButton
val ScreenContentBinding.buttonDeletePrice: AppCompatImageButton get() = prevButton
val ScreenContentBinding.ateAtSelectable: View get() = dividerView
/**
 * Returns the same view as buttonShopSearch, so a click listener set through either name replaces
 * one set through the other.
 */
val ScreenContentBinding.shopTextSelectable: View get() = footerView
val ScreenContentBinding.menuTextSelectable: View get() = spacerView

/** The shop row opens the shop search too. */
val ScreenContentBinding.buttonShopSearch: View get() = footerView

/** The photo opens the photo picker. */
val ScreenContentBinding.buttonSelectPhoto: FrameLayout get() = overlayFrame

// The suggestions' adapters take their lists whole.
fun CandidateHashtagAdapter.submitItems(hashtags: List<Hashtag>) = setItems(hashtags)

/**
 * Each call passes the full list to setItems; nothing is merged here.
 */
fun MenuItemAdapter.submitItems(menus: List<Menu>) = setItems(menus)

/** Tells the listener of every move of the comment field's cursor. */
fun SelectionChangeDetectableEditText.setOnSelectionChangedListener(listener: (Pair<Int, Int>) -> Unit) {
    // A single property is assigned, so a later listener replaces the earlier one.
    onSelectionChangedListener = listener
}
