/*
 * Shows order-method rows, made of category titles and provider links, and passes a tapped link to
 * `onLinkClick`. The row type picks the layout, and the inflated binding type picks how the row is
 * bound.
 */
package app.menu.detail

import analytics.loadImage
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAvatarBinding
import app.databinding.SingleTextBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.ServiceProviderLink

internal class OrderMethodAdapter(
        val onLinkClick: (ServiceProviderLink) -> Unit
) : ItemListAdapter<Any>() {
    /**
     * Every item must be an `OrderMethodRow`. Any other type throws on the cast here.
     */
    override fun getItemLayout(position: Int): Int {
        // Because the row class is sealed, this `when` covers every case without an `else`.
        return when (items[position] as OrderMethodRow) {
            is OrderMethodRow.Link -> R.layout.list_item_order_method_link
            is OrderMethodRow.Title -> R.layout.list_item_order_method_title
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding type, not the row, decides which cast follows. A binding paired with the
        // wrong row kind would throw a `ClassCastException`.
        val b = (holder as BaseViewHolder).binding
        if (b is SingleTextBinding) {
            val titleRow = items[position] as OrderMethodRow.Title
            b.textView.text = titleRow.title
        }
        if (b is ItemAvatarBinding) {
            val linkRow = items[position] as OrderMethodRow.Link
            val orderMethod = linkRow.serviceProviderLink

            // The provider shop name and the logo URL may be null, and they are passed on as is.
            b.textLabel.text = orderMethod.serviceProviderShop?.name
            b.imageIcon.loadImage(orderMethod.serviceProvider?.logoUrl)
            // The listener is set again on each bind, so a recycled view always reports the link
            // it currently shows.
            b.root.setOnClickListener { onLinkClick(orderMethod) }
        }
    }
}
