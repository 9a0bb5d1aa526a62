/*
 * Extension properties that give generic generated binding fields the names screen code uses. Each
 * getter returns the underlying field on every read, with nothing cached.
 */
package app.shop

import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.AnimatedListBaseBinding
import app.databinding.PriceInfoBaseBinding
import app.databinding.RefreshFrameBaseBinding

// The views of the shop picker's lists under the names the shop screens read them by.

// list_item_shop_suggestion: the place's name and address, and how many menus it has.
val PriceInfoBaseBinding.textDescription: TextView get() = labelTertiarySecondDuplicate
val PriceInfoBaseBinding.textName: TextView get() = labelPrimary
val PriceInfoBaseBinding.textRating: TextView get() = labelSecondary
val PriceInfoBaseBinding.textMenuCountSuffix: TextView get() = labelTertiary

/** fragment_shops: shown when no shop matches. */
val RefreshFrameBaseBinding.containerEmpty: FrameLayout get() = container

// fragment_shop_suggestions: the list, the message for no match, the inquiry about a missing
// restaurant and the retry.
val AnimatedListBaseBinding.recyclerView get() = containerRecycledView
/**
 * labelPrimary means textName on PriceInfoBaseBinding but the inquiry text here, so the receiver
 * type decides which view a name refers to.
 */
val AnimatedListBaseBinding.textInquiryAboutRestaurant: TextView get() = labelPrimary
val AnimatedListBaseBinding.buttonReconnect get() = buttonPrimary
