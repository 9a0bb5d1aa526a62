/*
 * Supplies a single search-user row to a RecyclerView, and each click on that row runs the given
 * callback.
 */
package app.ui.feed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paging.BaseViewHolder
import com.torlanix.android.R
import app.databinding.IndexedBaseBinding

class SearchUserAdapter(private val onClick: () -> Unit) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * This divides a value by itself and so always evaluates to 1: the list holds exactly one row.
     */
    override fun getItemCount(): Int = Int.SIZE_BITS / Int.SIZE_BITS

    /**
     * The layout id doubles as the view type, and that view type is what onCreateViewHolder passes
     * to BaseViewHolder.create.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_search_user

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder.create(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Only an IndexedBaseBinding gets the click listener; a holder with any other binding is
        // bound without one.
        when (val item = holder.binding) {
            is IndexedBaseBinding -> {
                item.root.setOnClickListener { onClick() }
            }
        }
    }
}
