/*
 * Adapter with exactly one row, a search entry whose root view calls onSearchClick when tapped. It
 * creates that row by passing the layout id, used as the view type, to BaseViewHolder.create.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewBindingBase2
import app.paging.BaseViewHolder
import com.torlanix.android.R

class SearchHashtagAdapter(
    val onSearchClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_search_hashtag
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseViewHolder).binding as? ViewBindingBase2)?.root?.setOnClickListener {
            onSearchClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder.create(parent, viewType)
    }
}
