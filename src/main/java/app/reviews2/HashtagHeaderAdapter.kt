/*
 * Shows a single header row for a hashtag: a reviews count label and a follow toggle. The row
 * appears only once hashtag is set. Taps go to onFollowClick, and the toggle's state comes from
 * the hashtag on each bind.
 */
package app.reviews2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.formatCount
import com.torlanix.android.R
import com.torlanix.android.model.Hashtag
import app.databinding.ToggleRowBinding
import app.paging.BaseViewHolder

class HashtagHeaderAdapter(val onFollowClick: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * null means getItemCount returns 0, so no header row is shown.
     */
    var hashtag: Hashtag? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder.create(parent, viewType)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_hashtag_header
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as BaseViewHolder
        val item = holder.binding
        when (item) {
            is ToggleRowBinding -> {
                val ctx = holder.itemView.context
                // The formatted count and the reviews string are joined with no separator between
                // them.
                item.label.text =
                    formatCount(hashtag?.reviewsCount?.original?.toInt()) + ctx.getString(R.string.reviews)
                // Checked only when a hashtag exists and its followed flag is true. A null hashtag
                // shows unchecked.
                val followed = hashtag?.followed == true
                item.toggle.isChecked = followed
                // The click only calls back. The toggle's checked state is set again from hashtag
                // the next time the row is bound.
                item.toggle.setOnClickListener {
                    onFollowClick()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (hashtag == null) 0 else 1
    }
}
