/*
 * Shows each review as a grid cell with its small photo and reports the tapped position through
 * onItemClick.
 */
package app.reviews2

import androidx.recyclerview.widget.RecyclerView
import analytics.loadImage
import com.torlanix.android.R
import com.torlanix.android.model.Review
import app.databinding.ConstraintImageBinding as ListItemGridReviewBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter

class ReviewGridAdapter(val onItemClick: (position: Int) -> Unit) : ItemListAdapter<Any>() {
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_grid_review
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder as BaseViewHolder).binding
        if (item is ListItemGridReviewBinding) {
            // items hold Any, so an entry that is not a Review throws here. A null photos or small
            // is passed on to loadImage as null.
            item.imageView.loadImage((items[position] as Review).photos?.small)
            // The position is captured at bind time, so the listener reports the row's position
            // from its last bind.
            item.root.setOnClickListener(PositionClickListener(this, position))
        }
    }
}
