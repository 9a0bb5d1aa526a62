/*
 * Binds shop suggestions into list rows that share one layout, and reports a tapped row's
 * suggestion through the callback given at construction.
 */
package app.shop

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PriceInfoBaseBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.ShopSuggestion

class ShopSuggestionAdapter(
    val onItemClick: (ShopSuggestion) -> Unit
) : ItemListAdapter<Any>() {

    override fun getItemLayout(viewType: Int): Int = R.layout.list_item_shop_suggestion

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows whose binding is not PriceInfoBaseBinding are left unfilled.
        val binding = (holder as BaseViewHolder).binding
        if (binding is PriceInfoBaseBinding) {
            // Items are typed Any, so this cast throws if the list holds anything other than a
            // ShopSuggestion.
            val item = items[position] as ShopSuggestion
            // The name fills textDescription and the address fills textName.
            binding.textDescription.text = item.name
            binding.textName.text = item.address
            binding.textRating.text = item.menuCount.toString()
            // The menu count and its suffix are only shown when there is at least one menu
            binding.textRating.visibility = if (item.menuCount != 0L) View.VISIBLE else View.GONE
            binding.textMenuCountSuffix.visibility = if (item.menuCount == 0L) View.GONE else View.VISIBLE

            // The listener is set again on every bind, so a recycled row reports the suggestion it
            // now shows.
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }
}
