/*
 * Binds a shop's search results into cards. Menu rows show an image, a score, the name and the
 * price. Review rows show the review's image and score together with the menu name, and no price.
 * Clicks go to DispatchClickListener for menus and to ItemClickListener for reviews.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import analytics.loadImage
import app.databinding.CardItemBindingBase
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import adapters.DispatchClickListener
import app.ui.hashtags.ItemClickListener
import com.torlanix.android.R
import com.torlanix.android.model.Menu
import com.torlanix.android.model.Review
import com.torlanix.android.model.SearchResult

class ShopSearchResultAdapter(
    val onItemClick: (Menu, Review?) -> Unit,
) : ItemListAdapter<SearchResult>() {

    override fun getItemViewType(position: Int) = R.layout.list_item_shop_search_result

    override fun onBindViewHolder(
         holder: RecyclerView.ViewHolder,
         position: Int
    ) {
        with (holder as BaseViewHolder) {
            // Only CardItemBindingBase bindings are filled, and a holder that is not a
            // BaseViewHolder makes the cast throw.
            when (val itemBinding = holder.binding) {
                is CardItemBindingBase -> {
                    val item = items[position]
                    with(holder.itemView.context) {
                        var listener: View.OnClickListener
                        when (item) {
                            is SearchResult.MenuResult -> {
                                val menu = item.menu
                                itemBinding.imageView.loadImage(menu.photos?.medium)
                                itemBinding.textTertiary.text = menu.score
                                itemBinding.textPrimary.text = menu.displayName(this@with)
                                val priceText = menu.formattedPrice
                                // Set to visible explicitly because review rows hide this view and
                                // recycled cards keep that state.
                                itemBinding.textSecondary.visibility = View.VISIBLE
                                itemBinding.textSecondary.text = priceText
                                listener = DispatchClickListener(this@ShopSearchResultAdapter, 7, menu)
                            }
                            is SearchResult.ReviewResult -> {
                                val review = item.review

                                val menu = review.menu
                                // The inlined lambda returns from onBindViewHolder when the review
                                // has no menu, so the card keeps its previous texts and listener.
                                checkNotNull(menu) { return } ?: return
                                itemBinding.imageView.loadImage(review.photos?.medium)
                                itemBinding.textTertiary.text = review.score
                                itemBinding.textPrimary.text = menu?.displayName(this@with)
                                // Review rows carry no price, so the price line is hidden.
                                itemBinding.textSecondary.visibility = View.GONE
                                listener = ItemClickListener(this@ShopSearchResultAdapter, menu, review, 1)
                            }
                            else -> return
                        }
                        // Other result types return earlier, so only menu and review rows get a
                        // new listener.
                        itemBinding.cardView.setOnClickListener(listener)
                    }
                }

            }
        }
    }
}
