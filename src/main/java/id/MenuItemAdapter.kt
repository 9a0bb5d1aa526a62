/*
 * Binds one row per menu: the thumbnail through loadImage, then name, formatted price and score
 * into the three texts. Each row also gets a click listener that captures the row's menu.
 */
package id

import android.text.TextUtils
import android.view.View
import analytics.loadImage
import app.databinding.ImageThreeTextBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.Menu

/**
 * Menus offered while a review is edited, one row each with thumbnail, name, price and score; a
 * tap on a row hands its menu to listener.
 */
class MenuItemAdapter(
    val listener: (Menu) -> Unit
) : ItemListAdapter<Menu>() {

    override fun getItemLayout(position: Int): Int = R.layout.list_item_shop_menu_selection_item

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A holder with any other binding is left unbound instead of failing the cast.
        val binding = holder.binding as? ImageThreeTextBinding ?: return
        val menu = items[position]
        binding.image.loadImage(menu.photos?.thumb)
        binding.textFirst.text = menu.name
        binding.textSecond.text = menu.formattedPrice
        // A menu without a price shows no price line.
        binding.textSecond.visibility = if (TextUtils.isEmpty(menu.formattedPrice)) View.GONE else View.VISIBLE
        binding.textThird.text = menu.score
        // The lambda captures this row's menu, so a reused row reports the menu it was last bound
        // to.
        binding.root.setOnClickListener { listener(menu) }
    }
}
