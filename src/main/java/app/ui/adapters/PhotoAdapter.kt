/*
 * Shows a list of photo Uris and reports a tapped photo through the onPhotoClick callback.
 */
package app.ui.adapters

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import analytics.loadImage
import app.databinding.AbstractImageBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R

class PhotoAdapter(
    val onPhotoClick: (Uri) -> Unit
) : ItemListAdapter<Any>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.list_item_photo
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseViewHolder).binding
        // A row whose binding is not AbstractImageBinding is left unbound; each bound row gets a
        // fresh kind 0 ItemClickListener, which casts this adapter back and calls onPhotoClick
        // with the row's Uri.
        if (binding is AbstractImageBinding) {
            // Every item must be a Uri, or binding throws.
            val item = items[position] as Uri
            binding.imageView.loadImage(item)
            binding.root.setOnClickListener(
                ItemClickListener(
                    this,
                    0,
                    item
                )
            )
        }
    }
}
