/*
 * Binds draft photo URIs to list rows, showing which ones are selected and which are already
 * uploaded, and forwards row taps to the owner's onPhotoClick callback.
 */
package app.ui.adapters

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.android.R
import analytics.ImageUtils
import app.databinding.PhotoItemBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter

class DraftPhotoAdapter(
    uploadedUris: ArrayList<String>,
    val onPhotoClick: (Uri) -> Unit
) : ItemListAdapter<Any>() {

    /**
     * Upload status is matched against each URI's toString(), so a stored string must equal that
     * form exactly.
     */
    val uploadedUris: List<String> = uploadedUris
    /**
     * This set is read only at bind time, so a row's checkbox changes only after that row is
     * rebound.
     */
    val selectedUris = ArrayList<Uri>()

    override fun getItemLayout(viewType: Int) = R.layout.list_item_draft_photo

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photoItem = (holder as BaseViewHolder).binding

        // Bindings of any other type are left as they are; items are assumed to be Uri, so any
        // other item throws on the cast.
        if (photoItem is PhotoItemBinding) {
            val uri = items[position] as Uri

            photoItem.apply {
                ImageUtils.loadImage(imageView, uri)
                checkBox.isChecked = selectedUris.contains(uri)
                imageUploaded.visibility =
                    if (uploadedUris.contains(uri.toString())) View.VISIBLE else View.GONE
                root.setOnClickListener {
                    onPhotoClick(uri)
                }
            }
        }
    }
}
