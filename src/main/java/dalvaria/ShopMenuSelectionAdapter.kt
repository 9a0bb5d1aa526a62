/*
 * Binds shop menu rows for the selection list. Each row shows the thumbnail photo, the name, the
 * formatted price and the score, and hands its Menu to the click callback.
 */
package dalvaria

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.android.R
import com.torlanix.android.model.Menu
import analytics.loadImage
import app.databinding.ImageThreeTextBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter

class ShopMenuSelectionAdapter(
    val onMenuClick: (Menu) -> Unit
) : ItemListAdapter<Any>() {
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_shop_menu_selection_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        // A holder with any other binding is left unbound, and an item that is not a Menu makes
        // the cast below throw.
        val binding = viewHolder.binding as? ImageThreeTextBinding ?: return
        val item = items[position] as Menu

        binding.apply {
            imagePhoto.loadImage(item.photos?.thumb)
            textFirst.text = item.name

            textSecond.apply {
                text = item.formattedPrice
                // TextUtils.isEmpty is true for both null and "", so a missing price hides only
                // the second text while the name and score stay visible.
                visibility = if (TextUtils.isEmpty(item.formattedPrice)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            textThird.text = item.score

            root.setOnClickListener {
                onMenuClick(item)
            }
        }
    }
}
