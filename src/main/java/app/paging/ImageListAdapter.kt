/*
 * Shows a fixed number of square image cells and loads each one from the URL list by its position.
 */
package app.paging

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.loadImage
import com.torlanix.android.R
import app.databinding.ImageIconBinding

class ImageListAdapter(val count: Int, val urls: List<String?>) :
    RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * The row count comes from count, not urls.size, so the two can differ.
     */
    override fun getItemCount() = count

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_square_image
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder.create(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is ImageIconBinding) {
            // getOrNull gives null past the end of urls. For example, with count 5 and 3 URLs,
            // positions 3 and 4 get null.
            binding.imageIcon.loadImage(urls.getOrNull(position))
        }
    }
}
