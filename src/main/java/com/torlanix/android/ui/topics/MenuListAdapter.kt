/*
 * Shows a list of MenuList items in four card layouts and sends taps back through Listener.
 * getItemViewType picks a layout resource from each item's flags and returns it as the view type.
 * onBindViewHolder then switches on the binding class the BaseViewHolder carries and fills titles,
 * descriptions and thumbnails. Every card click reports the item together with lastLocation. The
 * location-style card also embeds the adapter's single MapView and uses lastLocation to choose
 * between a refresh prompt and the item info.
 */
package com.torlanix.android.ui.topics

import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import android.location.Location
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import com.torlanix.android.R
import com.torlanix.android.model.MenuList
import com.torlanix.android.ui.custome.CustomTextLinksTextView
import app.databinding.ImageGridBinding
import app.databinding.ItemInfoBinding
import app.databinding.LinkTextCardBaseBinding
import app.databinding.ProfileHeaderBinding2 as ProfileHeaderBinding
import app.topics.menu.MapReadyCallback
import types.MenuListType
import textlinks.LinkType as TextLinkType
import analytics.loadImage

class MenuListAdapter(
    val listener: Listener,
    private val mapView: MapView
) : ItemListAdapter<Any>() {
    /**
     * Read when a card is bound, to pick which container shows, and again when a card is clicked,
     * so a click passes the latest value; a change shows in the visibility only after the row is
     * bound again.
     */
    var lastLocation: Location? = null

    interface Listener {
        fun onRefresh()
        fun onMenuListClick(menuList: MenuList, location: Location?)
        fun onHashtagClick(text: String)
        fun onMentionClick(text: String)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Items are held as Any, so every item must be a MenuList or this cast throws
        // ClassCastException; onBindViewHolder makes the same cast.
        val menuList = items[position] as MenuList
        // The list type decides the layout; "pickuped" wins over the style flags.
        val type = when {
            // An item with listType "pickuped" and currentLocationStyle true gets PICKUPED, since
            // the first matching branch wins; for any other listType, currentLocationStyle is
            // checked before isImagePrefetched.
            menuList.listType == "pickuped" -> MenuListType.PICKUPED
            menuList.currentLocationStyle -> MenuListType.CURRENT_LOCATION
            menuList.isImagePrefetched -> MenuListType.SEVEN_IMAGES
            else -> MenuListType.NORMAL
        }
        // The layout resource id itself serves as the view type, so each list type maps to exactly
        // one layout.
        return when (type) {
            MenuListType.NORMAL -> R.layout.list_item_menu_list_normal
            MenuListType.PICKUPED -> R.layout.list_item_menu_list_pickuped
            MenuListType.SEVEN_IMAGES -> R.layout.list_item_menu_list_seven_images
            MenuListType.CURRENT_LOCATION -> R.layout.list_item_menu_list_current_location
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast throws if a holder of another class reaches this adapter.
        holder as BaseViewHolder

        val listItem = items[position] as MenuList
        // Cards are filled according to the binding class the holder carries; a binding of any
        // other class is left as it was.
        when (val binding = holder.binding) {
            is ProfileHeaderBinding -> {
                binding.titleText.text = listItem.title

                // A null description is bound as empty text, and the view is then hidden by the
                // next line.
                binding.linksTextView.bindDescription(listItem.description ?: "")
                binding.linksTextView.isVisible = !listItem.description.isNullOrEmpty()

                // Thumbnails fill the views in this order, so thumbnail 1 lands in imageView3 and
                // thumbnail 9 in imageView2; indices past the end of thumbnails pass null to
                // loadImage.
                val imageViews = listOf(
                    binding.imageView1,
                    binding.imageView3,
                    binding.imageView4,
                    binding.imageView5,
                    binding.imageView6,
                    binding.imageView7,
                    binding.imageView8,
                    binding.imageView9,
                    binding.imageView10,
                    binding.imageView2
                )
                imageViews.forEachIndexed { i, imageView ->
                    imageView.loadImage(listItem.thumbnails.getOrNull(i))
                }

                binding.constraintLayout.setOnClickListener {
                    listener.onMenuListClick(listItem, lastLocation)
                }
            }

            is LinkTextCardBaseBinding -> {
                binding.titleText.text = listItem.title
                binding.linksText.bindDescription(listItem.description ?: "")
                // With no location yet the refresh container shows; once lastLocation is set, the
                // info container shows instead.
                binding.container.isVisible = (lastLocation == null)
                binding.infoContainer.isVisible = (lastLocation != null)

                // The one MapView given to the adapter is moved into this card: the container is
                // cleared first, and a map callback built with this adapter is requested again on
                // every bind.
                binding.photoContainer.removeAllViews()
                val mapReadyCallback = MapReadyCallback(this)
                mapView.getMapAsync(mapReadyCallback)
                binding.photoContainer.addView(mapView)

                binding.container.setOnClickListener {
                    listener.onRefresh()
                }
                binding.infoContainer.setOnClickListener {
                    listener.onMenuListClick(listItem, lastLocation)
                }
            }

            is ImageGridBinding -> {
                binding.title.text = listItem.title
                binding.description.bindDescription(listItem.description ?: "")
                // Seven views take thumbnails 0 to 6; thumbnails beyond that are not shown, and
                // missing ones pass null.
                val imageViews = listOf(
                    binding.image1,
                    binding.image2,
                    binding.image3,
                    binding.image4,
                    binding.image5,
                    binding.image6,
                    binding.image7
                )
                imageViews.forEachIndexed { i, imageView ->
                    imageView.loadImage(listItem.thumbnails.getOrNull(i))
                }

                binding.root.setOnClickListener {
                    listener.onMenuListClick(listItem, lastLocation)
                }
            }

            is ItemInfoBinding -> {
                binding.textTitle.text = listItem.title
                binding.textDescription.bindDescription(listItem.description ?: "")
                // This card shows only the first thumbnail, or null when there is none.
                binding.image.loadImage(listItem.thumbnails.getOrNull(0))

                binding.containerImage.setOnClickListener {
                    listener.onMenuListClick(listItem, lastLocation)
                }
            }
        }
    }

    /**
     * Declared inside the adapter so the link callbacks can reach listener. Only hashtags and
     * mentions are requested as link types, and URL clicks do nothing.
     */
    fun CustomTextLinksTextView.bindDescription(text: String) {
        setTextWithLinks(
                text,
                listOf(TextLinkType.Hashtag, TextLinkType.Mention),
                null
            )
        // LinkMovementMethod lets taps reach the clickable spans; without it the hashtag and
        // mention links would not respond.
        movementMethod = LinkMovementMethod.getInstance()
        this.customTextLinksListener = object : CustomTextLinksTextView.TextLinkListener {
            override fun onUrlClicked(url: String) {
            }

            override fun onHashtagClicked(hashtag: String) {
                listener.onHashtagClick(hashtag)
            }
            override fun onMentionClicked(mention: String) {
                listener.onMentionClick(mention)
            }
        }
    }
}
