/*
 * Shows a fixed list of hashtags as buttons labelled with each name and the count from
 * myReviewCount, and passes the tapped Hashtag to onItemClick. Every row uses one layout. A row is
 * bound only when its holder's binding is MaterialButtonBinding2.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MaterialButtonBinding2
import app.paging.BindingViewHolder
import app.paging.LayoutInflatingAdapter
import com.torlanix.android.R
import com.torlanix.android.model.Hashtag

class HashtagEditAdapter(
    val hashtags: List<Hashtag>,
    val onItemClick: (Hashtag) -> Unit
) : LayoutInflatingAdapter() {
    override fun getItemCount(): Int = hashtags.size

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_hashtag_edit
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder).binding
        if (binding is MaterialButtonBinding2) {
            val hashtag = hashtags[position] as? Hashtag
            if (hashtag != null) {
                // For a hashtag named ramen with a count of 3, the label reads #ramen(3).
                val text = "#${hashtag.name}(${hashtag.myReviewCount()})"
                binding.materialButton.run {
                    setText(text)
                    setOnClickListener {
                        onItemClick(hashtag)
                    }
                }
            }
        }
    }
}
