/*
 * Binds the drafts list, which mixes uploaded drafts and photos still queued for upload, choosing
 * a layout from each item's DraftItem subtype. Each bind block checks both the holder's binding
 * type and the item's subtype, and binds nothing when they do not match. Row clicks go to the
 * DraftActionListener passed in, carrying either the bound V4Review or the queued photo's Uri. The
 * deleteVisible flag controls the delete container on uploaded cards.
 */
package com.torlanix.android.ui.drafts

import android.net.Uri
import android.text.TextUtils
import android.view.View
import analytics.loadImage
import analytics.toImageUrl
import app.databinding.MenuItemCardBinding
import app.databinding.ProgressItemBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.DraftItem
import com.torlanix.android.model.V4Review

class DraftsAdapter (
    val listener: DraftActionListener
) : ItemListAdapter<DraftItem>() {
    /**
     * The adapter only forwards the bound review or photo Uri to these callbacks and acts on none
     * of them itself.
     */
    interface DraftActionListener {
        fun onEditClick(review: V4Review)
        fun onDeleteClick(review: V4Review)
        fun onPhotoClick(uri: Uri)
    }

    /**
     * The when has no else branch, so every DraftItem subtype needs a layout here before the code
     * compiles.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
            is DraftItem.QueuedItem -> R.layout.list_item_upload_target_item
            is DraftItem.UploadedItem -> R.layout.list_item_draft
        }
    }

    /**
     * It is read only while binding, so rows already on screen keep their old visibility until
     * they are bound again.
     */
    var deleteVisible = false

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when(val binding = holder.binding) {
            is MenuItemCardBinding -> with(holder.itemView.context) {
                val item = (items[position] as? DraftItem.UploadedItem)?.item
                // Because with is inline, this return leaves onBindViewHolder itself, not just the
                // block.
                if (item == null) return
                binding.imagePhoto.loadImage(item.photo?.toImageUrl(3))
                val menuName = item.menu?.name ?: ""
                // A null menu and an empty menu name both end up showing menu_not_selected.
                binding.textMenuName.text = if (TextUtils.isEmpty(menuName)) {
                    getString(R.string.menu_not_selected)
                } else {
                    menuName
                }
                binding.textShopName.text = item.shop?.name
                    ?: getString(R.string.shop_not_selected)
                binding.containerDelete.visibility = (if (deleteVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                })
                binding.cardView.setOnClickListener { listener.onDeleteClick(item) }
                binding.buttonDelete.setOnClickListener { listener.onEditClick(item) }
            }
        }
        when(val binding = holder.binding) {
            is ProgressItemBinding -> with(holder.itemView.context) {
                val uri = (items[position] as? DraftItem.QueuedItem)?.item
                if (uri == null) return
                binding.imagePhoto.loadImage(uri.uri)
                // While the photo uploads, only the progress bar shows; otherwise the delete
                // container and button replace it.
                binding.progressBar.visibility =
                    if (uri.isUploading) View.VISIBLE else View.GONE
                binding.containerDelete.visibility =
                    if (!uri.isUploading) View.VISIBLE else View.GONE
                binding.buttonDelete.visibility =
                    if (!uri.isUploading) View.VISIBLE else View.GONE
                val textId = if (uri.isUploading) R.string.uploading else R.string.waiting_to_upload
                binding.textMessage.setText(textId)
                binding.buttonDelete.setOnClickListener { listener.onPhotoClick(uri.uri) }
            }
        }
    }
}
