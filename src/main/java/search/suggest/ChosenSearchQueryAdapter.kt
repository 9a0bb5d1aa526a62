package search.suggest

import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.android.R
import com.torlanix.android.model.SearchQuery
import app.databinding.MaterialButtonBinding3 as MaterialButtonBinding

class ChosenSearchQueryAdapter(
    val onQueryClick: (query: SearchQuery) -> Unit
): ItemListAdapter<Any>() {
    /**
     * Every row is inflated from the same layout, whatever the item.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_chosen_search_query
    }

    /**
     * This is a plain field. Changing it does not redraw rows; it is only read when a row is
     * bound.
     */
    var selectedQuery : SearchQuery? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseViewHolder).binding
        // Rows whose binding is of another type are left unbound.
        if (binding is MaterialButtonBinding) {
            val query = items[position] as SearchQuery
            binding.button.text = query.title
            // The button is checked when its query equals the selected one, so at most the equal
            // items show as checked.
            val isChecked = query == selectedQuery
            binding.button.run {
                this.isChecked = isChecked
                setOnClickListener {
                    onQueryClick(query)
                }
            }
        }
    }

}
