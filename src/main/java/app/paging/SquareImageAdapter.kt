/*
 * Shows a fixed row of image cells built from a list of URLs, with the first cell widened.
 */
package app.paging

import androidx.recyclerview.widget.RecyclerView
import analytics.loadImage
import app.databinding.ImageIconBinding
import com.torlanix.android.R

class SquareImageAdapter(
    val imageUrls: List<String>
) : LayoutInflatingAdapter() {

    var imageWidthDp: Float = 0f

    val imageCount: Int = 7

    /**
     * There are always seven cells, whatever the size of imageUrls. Extra positions get a null
     * URL, and URLs past the seventh are never shown.
     */
    override fun getItemCount(): Int = imageCount

    override fun getItemViewType(position: Int): Int = R.layout.list_item_square_image

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder).binding as? ImageIconBinding ?: return

        val url: String? = if (position < imageUrls.size) {
            imageUrls[position]
        } else {
            null
        }
        binding.imageIcon.loadImage(url)

        val view = binding.root
        val params = view.layoutParams
        // The first image is twice as wide as the others
        val width = if (position == 0) imageWidthDp * 2 else imageWidthDp
        // The width is truncated to whole pixels. With imageWidthDp 50.5, cell 0 is 101 wide and
        // the rest are 50.
        params.width = width.toInt()
        view.requestLayout()

        view.setOnClickListener { }
    }
}
