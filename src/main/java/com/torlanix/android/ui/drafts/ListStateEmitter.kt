/*
 * Pushes each combined UI state into the drafts screen: refresh spinner, list items, footer
 * network state and the empty-list message.
 */
package com.torlanix.android.ui.drafts

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.ThreePair
import kotlinx.coroutines.flow.FlowCollector
import app.paging.ErrorStateAdapter
import app.paging.ItemListAdapter

internal class UiStateCollector(private val activity: DraftsActivity) : FlowCollector<ThreePair<Boolean, List<Any>, NetworkState>> {
    override suspend fun emit(value: ThreePair<Boolean, List<Any>, NetworkState>) {
        // The triple unpacks in order as refreshing flag, list items and network state.
        val (isRefreshing, items, networkState) = value
        // Each adapter is found by type inside the ConcatAdapter first, falling back to the
        // RecyclerView's adapter itself; if neither matches, that update is skipped.
        activity.binding.apply {
            refreshLayout.isRefreshing = isRefreshing
            (recyclerView.adapter as? ConcatAdapter)?.adapters?.filterIsInstance<SameShopReviewsAdapter>()?.firstOrNull()?.let {
                (it as ItemListAdapter<Any>).setItems(items)
            } ?: (recyclerView.adapter as? SameShopReviewsAdapter)?.let {
                (it as ItemListAdapter<Any>).setItems(items)
            }
            
            (recyclerView.adapter as? ConcatAdapter)?.adapters?.filterIsInstance<ErrorStateAdapter>()?.firstOrNull()?.let {
                (it as ErrorStateAdapter).setState(networkState)
            } ?: (recyclerView.adapter as? ErrorStateAdapter)?.setState(networkState)
            
            // The empty message needs both an empty list and an Idle network state, so an empty
            // list with any other state keeps it hidden.
            containerEmptyMessage.visibility = if (items.isEmpty() && networkState is NetworkState.Idle) View.VISIBLE else View.GONE
        }
    }
}
