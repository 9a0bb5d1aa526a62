package dalvaria

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.android.R
import com.torlanix.android.model.Menu
import analytics.format
import analytics.loadImage
import app.databinding.ThreeTextBindingBase
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter

/**
 * Binds shop menu rows; every row uses the same layout, so the view type is the layout resource
 * itself.
 */
class ShopMenuAdapter(
    private val onMenuClick: (Menu) -> Unit
) : ItemListAdapter<Any>() {
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_shop_menu
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        // Holders whose binding is not this three-text layout are left unbound rather than
        // crashing.
        val binding = viewHolder.viewBinding as? ThreeTextBindingBase ?: return
        val item = items[position] as Menu

        binding.apply {
            imagePhoto.loadImage(item.photos?.medium)

            secondTextView.apply {
                text = item.name
                // Hides the name line when it is null or empty so the row collapses instead of
                // leaving a blank gap.
                visibility = if (item.name.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            thirdTextView.apply {
                val formattedPrice = item.formattedPrice
                text = formattedPrice
                visibility = if (formattedPrice.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            // Renders counts as "<reviews> <reviews label> / <clips><label>", for example "12
            // reviews / 3" followed by the second label with no space.
            firstTextView.text = buildString {
                val re = holder.itemView.context.getString(R.string.reviews)
                val t = holder.itemView.context.getString(R.string.tabetai)
                append(item.reviewsCount.format())
                append(" ")
                append(re)
                append(" / ")
                append(item.clipsCount.format())
                append(t)
            }
            // The listener captures this position's item, so it is reset on every bind to avoid
            // reporting a recycled row's old menu.
            root.setOnClickListener {
                onMenuClick(item)
            }
        }
    }
}
