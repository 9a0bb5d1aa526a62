/*
 * Shows a list of clipped items as two kinds of rows, an "all clips" row and one row per tag
 * group, each holding a nested strip of photo URLs. getItemViewType picks a layout for each item
 * variant. onBindViewHolder branches on the binding class the holder carries rather than on that
 * view type, so each layout has to produce the binding class its branch checks. Clicks are passed
 * to the listener.
 */
package app.clipped.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListFooterBaseBinding
import app.databinding.RecyclerViewEmptyBindingBase
import app.paging.BaseViewHolder
import app.paging.ImageListAdapter
import app.paging.SquareImageAdapter
import app.paging.ItemListAdapter
import analytics.format
import com.torlanix.android.R
import com.torlanix.android.model.ClippedTagGroupAdapterItem
import com.torlanix.android.model.TagGroup

class ClippedTagGroupAdapter(val listener: ClippedTagGroupListener) : ItemListAdapter<ClippedTagGroupAdapterItem>() {
    /**
     * The layout resource id doubles as the view type, and the when has to cover every item
     * variant.
     */
    override fun getItemViewType(position: Int): Int = when(items[position]){
        is ClippedTagGroupAdapterItem.AllClipsRow -> R.layout.list_item_clipped_tag_group_all
        is ClippedTagGroupAdapterItem.TagGroupRow -> R.layout.list_item_clipped_tag_group_item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseViewHolder).binding
        if (binding is RecyclerViewEmptyBindingBase) {
            // A row that is not an AllClipsRow returns early and is left unbound.
            val menus = (items[position] as? ClippedTagGroupAdapterItem.AllClipsRow)?.menus ?: return
            val photos = mutableListOf<String>().also{
                // A missing thumbnail is added as an empty string, so the list keeps one entry per
                // menu.
                menus.onEach {menu->
                    it.add(menu.photos?.thumb ?: "")
                }
            }
            binding.recyclerView.adapter =ImageListAdapter(10, photos)
            // Turning off nested scrolling leaves scroll gestures to the outer list.
            binding.recyclerView.setNestedScrollingEnabled(false)
            binding.emptyView.setOnClickListener { listener.onAllClipsClick() }
        }

        if (binding is ListFooterBaseBinding) {
            val tagGroup = (items[position] as? ClippedTagGroupAdapterItem.TagGroupRow)?.tagGroup ?: return
            binding.labelSecondarySecondDuplicate.text = tagGroup.name
            binding.labelTertiary.text = "(${tagGroup.menusCount?.format()})"
            val photos = mutableListOf<String>().also{
                // Null menus give an empty strip; each missing small photo becomes an empty
                // string.
                tagGroup.menus?.onEach {menu->
                    it.add(menu.photos?.small ?: "")
                }
            }
            val imageStripAdapter = SquareImageAdapter(photos)
            binding.containerRecycledView.apply {
                adapter = imageStripAdapter
                setNestedScrollingEnabled(false)
                (layoutManager as GridLayoutManager).spanSizeLookup = ClippedTagGroupSpanLookup()
                // Posted to run after layout, because the strip needs the laid-out width: each
                // photo gets one fifth of it.
                post {
                    // A strip 1000 pixels wide gives each image 200f, and notifyDataSetChanged
                    // rebinds the cells with that width.
                    imageStripAdapter.imageWidthDp = binding.containerRecycledView.width / 5f
                    imageStripAdapter.notifyDataSetChanged()
                }
            }
            // Taps on the divider open this row's group.
            binding.viewDivider.setOnClickListener { listener.onTagGroupClick(tagGroup) }
        }
    }

    interface ClippedTagGroupListener {
        fun onAllClipsClick()
        fun onTagGroupClick(tagGroup: TagGroup)
    }
}
