/*
 * Shows a single header row with a shop's name and its distance text, computed at bind time from
 * showDistance and lastLocation.
 */
package app.ui.adapter

import android.location.Location
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoTextBaseBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.Shop

class ShopHeaderAdapter(val showDistance: Boolean, private val shop: Shop) : ItemListAdapter<Any>() {

    var lastLocation: Location? = null

    /**
     * The adapter always reports exactly one row.
     */
    override fun getItemCount() = 1

    override fun getItemViewType(position: Int) = R.layout.list_item_shop_header

    override fun onBindViewHolder(
         holder: RecyclerView.ViewHolder,
         position: Int
    ) {
        with (holder as BaseViewHolder) {
            (holder.binding as? TwoTextBaseBinding)?.apply secondary@{
                with (holder.itemView.context) {
                    secondText.text = shop.name
                    // this@with is the view's context, and a changed lastLocation appears only
                    // after the row is bound again.
                    val distanceText = shop.displayDistance(
                        this@with, showDistance, lastLocation
                    )
                    firstText.text = distanceText
                }
            }
        }
    }
}
