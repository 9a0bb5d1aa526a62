/*
 * Pager adapter that shows one large review photo per page, taking its items from the constructor.
 */
package app.menu.detail

import analytics.loadImage
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageBaseBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.Review

internal class ReviewImageAdapter(
        items: List<Any>,
) : ItemListAdapter<Any>(
        items
) {
    override fun getItemLayout(position: Int) = R.layout.pager_item_review_image

    /**
     * Only an `ImageBaseBinding` gets bound. Each item must be a `Review`, or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val b = (holder as BaseViewHolder).binding
        if (b is ImageBaseBinding) {
            val review: Review = items[position] as Review
            // A missing `photos` or `large` value passes null to `loadImage`.
            val photo: String? = review.photos?.large
            b.image.loadImage(photo)
        }
    }
}
