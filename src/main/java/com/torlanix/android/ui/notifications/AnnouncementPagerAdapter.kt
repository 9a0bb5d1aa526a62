/*
 * Binds announcements to pages of a RecyclerView. Every position shares one view type, and binding
 * loads the announcement's image into the holder's image view and sets a click listener tied to
 * that position's announcement. The list is taken at construction and nothing here changes it, so
 * a new list of announcements needs a new adapter.
 */
package com.torlanix.android.ui.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.loadImage
import app.databinding.ImageViewBinding2
import app.paging.BaseViewHolder
import com.torlanix.android.R
import com.torlanix.android.model.Announcement

/**
 * The announcement banners at the top of the announcements tab, one page each; a tap hands the
 * announcement to onClick.
 */
class AnnouncementPagerAdapter(
    private val announcements: List<Announcement>,
    private val onClick: (Announcement) -> Unit,
) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun getItemCount() = announcements.size

    override fun getItemViewType(position: Int) = R.layout.pager_item_announcement

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder.create(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A holder whose binding is not an ImageViewBinding2 keeps whatever it showed before and
        // gets no click listener.
        val binding = holder.binding as? ImageViewBinding2 ?: return
        val announcement = announcements[position]
        binding.imageView.loadImage(announcement.image)
        binding.root.setOnClickListener { onClick(announcement) }
    }
}
