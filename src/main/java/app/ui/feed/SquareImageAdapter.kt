/*
 * Shows reviews as square thumbnails from each review's small photo, with no click handling.
 */
package app.ui.feed

import androidx.recyclerview.widget.RecyclerView
import analytics.loadImage
import app.databinding.ImageIconBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.Review

class SquareImageAdapter(items: List<Any>) : ItemListAdapter<Any>(items) {
    override fun getItemLayout(position: Int): Int {
        return R.layout.list_item_square_image
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseViewHolder).binding
        if (binding is ImageIconBinding) {
            // Every item must be a Review; a review whose photos are null passes null to
            // loadImage.
            val item = items[position] as Review
            binding.imageIcon.loadImage(item.photos?.small)
        }
    }
}
