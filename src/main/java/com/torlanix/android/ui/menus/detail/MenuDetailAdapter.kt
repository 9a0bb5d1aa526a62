/*
 * Binds the single menu-detail row of a RecyclerView list from a MenuDetailUiModel held in the
 * inherited items list. Every position uses the same layout. onBindViewHolder fills it only when
 * the holder's binding is a ProfileBaseBinding and the model carries a menu; otherwise the row is
 * left as it was. Review images go into a pager that opens on pagePosition. Taps on the shop,
 * phone, map, info, order, other-menu and tag views are passed to the MenuDetailListener given at
 * construction.
 */
package com.torlanix.android.ui.menus.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import analytics.ViewPagerKt.registerPageListener
import com.torlanix.android.R
import analytics.formatCount
import analytics.loadImage
import analytics.originalOrZero as toCountValue
import app.databinding.ProfileBaseBinding
import app.menu.detail.MenuDetailUiModel
import app.menu.detail.OpeningHoursToggleListener
import app.menu.detail.ReviewImageAdapter
import app.menu.detail.SelectedIndexSetter
import app.menu.detail.TagGroupAdapter
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.model.Menu
import com.torlanix.android.model.Shop
import com.torlanix.android.model.TagGroup

class MenuDetailAdapter(val listener: MenuDetailListener) : ItemListAdapter<Any>() {

    /**
     * These callbacks serve the row's tappable parts; the shop-based ones fire only when the
     * menu's shop is non-null at tap time.
     */
    interface MenuDetailListener {
        fun onShopClick(shop: Shop)
        fun onShopCallClick(shop: Shop)
        fun onShopInfoClick(shop: Shop)
        fun onShopMapClick(shop: Shop)
        fun onOrderClick(shop: Shop, menu: Menu)
        fun onTagGroupClick(tagGroup: TagGroup)
    }

    override fun getItemLayout(position: Int): Int {
        return R.layout.list_item_menu_detail
    }

    /**
     * The review image pager is set to this page on each bind; the adapter itself is handed to
     * SelectedIndexSetter as the pager's page listener.
     */
    var pagePosition: Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as BaseViewHolder
        val binding = baseHolder.binding
        if (binding is ProfileBaseBinding) {
            val item = items[position] as MenuDetailUiModel
            item.menu?.let { menu ->
                val context = baseHolder.itemView.context
                // A new ReviewImageAdapter and indicator link are made on every bind, so the pager
                // is rebuilt from item.reviews each time the row is bound.
                binding.pager.adapter = ReviewImageAdapter(item.reviews)
                binding.indicator.setViewPager(binding.pager)
                // This jumps straight to pagePosition without a scroll animation; it has to follow
                // the adapter assignment so that pages exist to select.
                binding.pager.setCurrentItem(pagePosition, false)
                registerPageListener(binding.pager, SelectedIndexSetter(this))
                binding.textThree.text = menu.name

                // The shop is read when the button is tapped, not at bind time, and the tap is
                // dropped when the menu has no shop.
                binding.buttonFour.setOnClickListener { menu.shop?.let { listener.onOrderClick(it, menu) } }

                val price = menu.price
                val imageDotAfterPrice = binding.imageDotAfterPrice
                val textPrice = binding.textPrice
                // Visibility depends on the raw price string while the shown text is
                // formattedPrice; the dot after the price is shown and hidden together with it.
                if (!price.isNullOrEmpty()) {
                    textPrice.text = menu.formattedPrice
                    textPrice.visibility = View.VISIBLE
                    imageDotAfterPrice.visibility = View.VISIBLE
                } else {
                    textPrice.visibility = View.GONE
                    imageDotAfterPrice.visibility = View.GONE
                }
                val score = menu.score
                // A null score shows "-".
                binding.textTen.text = score ?: "-"
                binding.textOne.text = menu.clipsCount?.formatCount()
                // This count decides the visibility of both the count text and the dot before it;
                // for example, 0 hides both, while 12 shows the formatted 12.
                val clipsCount: Long = menu.clipsCount.toCountValue()
                binding.textOne.visibility = if (clipsCount != 0L) View.VISIBLE else View.GONE
                binding.imageDotBeforeClipCount.visibility = if (clipsCount != 0L) View.VISIBLE else View.GONE

                binding.textNine.text = menu.sceneText(context)
                binding.textNine.visibility =
                    if (menu.sceneText(context).isNotEmpty()) View.VISIBLE else View.GONE

                val shop = menu.shop
                binding.textTwelve.text = shop?.name
                // With no shop this is null, which hides the station text.
                val railStations = shop?.appendRailStations()
                binding.textFour.text = railStations
                binding.textFour.visibility =
                    if (!railStations.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.textEleven.text = shop?.shortaddr
                binding.buttonTwo.setOnClickListener { menu.shop?.let(listener::onShopMapClick) }

                val today = context.getString(R.string.today)

                // todayText is the today label, an ideographic space (U+3000), then today's hours,
                // e.g. the label followed by "11:00-22:00"; with no shop only the label and the
                // space remain.
                val openingHourToday = shop?.openingHourToday ?: ""
                val todayText = "$today\u3000$openingHourToday"
                val openingHoursText = shop?.openingHours?.createDisplayText(context)
                val buttonFive = binding.buttonFive
                // The checked state of buttonFive at bind time picks either the full opening-hours
                // text or today's line. After that, OpeningHoursToggleListener, which is given
                // both strings, handles switching. Tapping textFive performs a click on
                // buttonFive, so both views go through that listener.
                val displayText = if (buttonFive.isChecked) openingHoursText else todayText
                binding.textFive.text = displayText
                //営業時間
                binding.textFive.setOnClickListener { binding.buttonFive.performClick() }
                buttonFive.setOnClickListener(
                    OpeningHoursToggleListener(
                        binding,
                        openingHoursText,
                        todayText
                    )
                )

                //電話
                val tel = shop?.tel
                binding.textSix.text = tel
                binding.containerPhoneNumber.visibility =
                    if (!tel.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.buttonOne.setOnClickListener { menu.shop?.let(listener::onShopCallClick) }
                val availableOrderMethods = menu.availableOrderMethods
                // Whether takeout / delivery is offered
                val takeoutIsEmpty =
                    availableOrderMethods?.any { m -> m.code == "takeout" } ?: false
                val deliveryIsEmpty =
                    availableOrderMethods?.any { m -> m.code == "delivery" } ?: false

                binding.containerOrderMethod.visibility =
                    if (deliveryIsEmpty || takeoutIsEmpty) View.VISIBLE else View.GONE
                // When both are true, the combined delivery_takeout string is used. When neither
                // is true, the text is empty and the container above is already hidden.
                binding.textTwo.text = when {
                    deliveryIsEmpty && takeoutIsEmpty -> context.getString(R.string.delivery_takeout)
                    deliveryIsEmpty -> context.getString(R.string.delivery)
                    takeoutIsEmpty -> context.getString(R.string.takeout)
                    else -> ""
                }
                binding.buttonThree.setOnClickListener { menu.shop?.let(listener::onShopInfoClick) }
                binding.containerOtherMenus.visibility =
                    if (item.otherMenuImages.isNotEmpty()) View.VISIBLE else View.GONE
                // Up to three other menu images; slots without an image are hidden
                for ((index, view) in listOf(
                    binding.imageRoundOne,
                    binding.imageRoundTwo,
                    binding.imageRoundThree
                ).withIndex()) {
                    // With two images, index 2 yields null, so imageRoundThree is hidden while the
                    // first two are shown and loaded.
                    val image = item.otherMenuImages.getOrNull(index)
                    view.visibility = if (image != null) View.VISIBLE else View.GONE
                    loadImage(view, image)
                }
                // Tapping the other-menus block opens the shop, not a specific menu.
                binding.containerOtherMenus.setOnClickListener { menu.shop?.let(listener::onShopClick) }

                // A null tag list is treated as empty, which hides the nearby-search block and
                // gives TagGroupAdapter an empty list.
                val tagGroups = menu.tagGroups ?: emptyList()
                binding.containerNearBySearch.visibility = if (tagGroups.isEmpty()) View.GONE else View.VISIBLE
                binding.recyclerView.adapter = TagGroupAdapter(tagGroups) { listener.onTagGroupClick(it) }
                // The header reads like "<reviews label> (5)", with the count taken through
                // toCountValue.
                binding.textEight.text = context.getString(R.string.reviews) + " (" + menu.reviewsCount.toCountValue() + ")"
            }
        }
    }


}
