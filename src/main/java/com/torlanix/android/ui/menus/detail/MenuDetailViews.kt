package com.torlanix.android.ui.menus.detail

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainAppBarBinding
import app.databinding.ProfileBaseBinding
import app.databinding.ReviewDetailBinding
import com.google.android.material.button.MaterialButton
import com.torlanix.android.model.Count
import com.torlanix.android.ui.custome.CustomTextLinksTextView

// The views of the menu detail screen under the names the screen and its adapters read them by.

// activity_menu_detail: the clip button, the button to all reviews and the list.
val MainAppBarBinding.buttonFirst: MaterialButton get() = buttonPrimary
val MainAppBarBinding.buttonMore: MaterialButton get() = buttonSecondary
val MainAppBarBinding.recyclerView: RecyclerView get() = containerRecycledView

// list_item_menu_detail: the menu, its shop, opening hours, phone, order methods, other menus
// and the tag groups to search nearby by.
val ProfileBaseBinding.textThree: TextView get() = labelTertiary
val ProfileBaseBinding.imageDotAfterPrice: ImageView get() = imageFirst
val ProfileBaseBinding.textPrice: TextView get() = labelSecondarySecondDuplicate
val ProfileBaseBinding.textTen: TextView get() = labelPrimaryFourth
val ProfileBaseBinding.textOne: TextView get() = labelPrimary
val ProfileBaseBinding.imageDotBeforeClipCount: ImageView get() = imageSecond
val ProfileBaseBinding.textNine: TextView get() = labelPrimaryThirdDuplicate
val ProfileBaseBinding.textTwelve: TextView get() = labelTertiaryFourth
val ProfileBaseBinding.textFour: TextView get() = labelPrimarySecondDuplicate
val ProfileBaseBinding.textEleven: TextView get() = labelPrimaryFifth
val ProfileBaseBinding.textFive: TextView get() = labelTertiarySecondDuplicate
val ProfileBaseBinding.textSix: TextView get() = labelTertiaryThirdDuplicate
val ProfileBaseBinding.containerPhoneNumber: LinearLayout get() = layoutFourth
val ProfileBaseBinding.containerOrderMethod: LinearLayout get() = layoutSecond
val ProfileBaseBinding.textTwo: TextView get() = labelSecondary
val ProfileBaseBinding.containerOtherMenus: ConstraintLayout get() = layoutThird
val ProfileBaseBinding.containerNearBySearch: ConstraintLayout get() = layoutFirst
val ProfileBaseBinding.textEight: TextView get() = labelSecondaryThirdDuplicate

// list_item_menu_review: the author's avatar and the review's comment.
val ReviewDetailBinding.imageAvatar: ImageView get() = avatarImage
val ReviewDetailBinding.textComment: CustomTextLinksTextView get() = bodyText

/** A count as the menu detail shows it, with thousands separators; none shows as 0. */
fun Count?.formatCount(): String = "%,d".format(this?.original ?: 0L)

/** The retry button of the order methods' network error layout. */
val app.databinding.ReconnectButtonBaseBinding.retryButton: android.widget.Button get() = reconnectButton
