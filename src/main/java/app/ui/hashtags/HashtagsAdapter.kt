/*
 * Binds hashtags to list rows. Each row's image starts a drag, and its button reports the item
 * through onItemClick. Every view type uses one layout.
 */
package app.ui.hashtags

import androidx.recyclerview.widget.ItemTouchHelper
import app.databinding.ImageTextBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.Hashtag

class HashtagsAdapter(
    val itemTouchHelper: ItemTouchHelper,
    val onItemClick: (Hashtag) -> Unit
) : ItemListAdapter<Hashtag>() {

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.list_item_checked_hashtag
    }

    /**
     * Only ImageTextBinding rows are filled; any other binding type is left untouched.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        with(holder.binding) {
            if (this is ImageTextBinding) {
                // The position must fall within items, or the lookup throws.
                val item = items[position]
                textTitle.text = item.name
                textSubtitle.text = item.createDisplayCount()

                // New listeners are made on each bind so they capture the holder and item now at
                // this position.
                imageView.setOnTouchListener(DragStartTouchListener(this@HashtagsAdapter, holder))
                // Type 0 sends the click through the hashtag branch of ItemClickListener.
                imageButton.setOnClickListener(ItemClickListener(this, this@HashtagsAdapter, item, 0))
            }
        }
    }
}
