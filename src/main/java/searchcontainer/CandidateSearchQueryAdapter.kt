/*
 * Binds each SearchQuery from the inherited items list to one button row. A tap calls the
 * constructor's callback with that row's query, so the adapter keeps no selection of its own.
 */
package searchcontainer

import app.databinding.ActionButtonBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.SearchQuery

/**
 * The search queries that the results suggest adding (from the results' meta), one button each;
 * a tap hands the query to onQueryClick.
 */
class CandidateSearchQueryAdapter(
    val onQueryClick: (query: SearchQuery) -> Unit
) : ItemListAdapter<SearchQuery>() {

    /**
     * The layout id is the view type, the same at every position.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_candidate_search_query

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding
        // A row whose binding is of any other type is left unbound, with no text and no listener.
        if (binding is ActionButtonBinding) {
            val query = items[position]
            binding.actionButton.text = query.title
            // The listener captures this position's query when the row is bound, so a rebound row
            // passes its new query.
            binding.actionButton.setOnClickListener {
                onQueryClick(query)
            }
        }
    }
}
