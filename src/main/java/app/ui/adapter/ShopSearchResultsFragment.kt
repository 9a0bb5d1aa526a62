/*
 * Shows one shop's search results in a grid made of a header, result rows and an error footer, all
 * joined in one ConcatAdapter. The activity-scoped container view model supplies the query list
 * and the selected shop, and this fragment's own view model supplies result pages and network
 * status. Two coroutines restart each time the view reaches STARTED. They push the selected
 * location into the header, and the filtered items and status into the result and error adapters.
 * The binding has to be set first in onViewCreated, because every later step reads the
 * RecyclerView through it.
 */
package app.ui.adapter

import android.os.Bundle
import android.view.View
import analytics.EndlessScrollListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collect.Preconditions
import app.databinding.FragmentRecyclerBinding as FragmentShopSearchResultsBinding
import app.paging.ErrorStateAdapter
import app.paging.SpacingItemDecoration
import com.torlanix.android.R
import com.torlanix.android.model.SearchResult
import com.torlanix.android.ui.menus.detail.MenuDetailActivity
import com.torlanix.android.ui.search.container.SearchResultsContainerViewModel
import com.torlanix.android.ui.search.index.ShopSearchResultsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShopSearchResultsFragment :
    BaseResultsFragment(),
    ScrollToTopTarget {
    private var binding: FragmentShopSearchResultsBinding by Preconditions.autoCleared(this)

    private val shopViewModel: ShopSearchResultsViewModel by viewModels<ShopSearchResultsViewModel>()

    /**
     * Scoped to the activity through ownerProducer, so this fragment and any other fragment of the
     * same activity get the same instance.
     */
    private val searchResultsViewModel: SearchResultsContainerViewModel by viewModels<SearchResultsContainerViewModel>(
        ownerProducer = { requireActivity() },
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The view that the base class inflates, bound for as long as it lives.
        binding = DataBindingUtil.bind(view)!!
        val spacing = SpacingItemDecoration(0, 6)
        binding.recyclerView.addItemDecoration(spacing)

        // A snapshot taken once when the view is created, so a query change made later does not
        // update the header's current-position flag.
        val searchQueries = searchResultsViewModel.uiState.value.searchQueries
        val hasCurrentPosition = searchQueries.any { it.type == "current_position" }
        val shopHeaderAdapter = ShopHeaderAdapter(hasCurrentPosition, shopViewModel.shop)
        val shopAdapter =
            ShopSearchResultAdapter(
                onItemClick = { menu, review ->
                    MenuDetailActivity.Navigator.start(
                        requireActivity(),
                        menu.id,
                        review,
                    )
                },
            )

        val errorAdapter =
            ErrorStateAdapter {
                // Tapping retry in the error footer asks the view model to reload.
                shopViewModel.retry()
            }

        // Without isolated view types, the ConcatAdapter reports each child's own view type
        // unchanged, which GridSpanSizeLookup relies on when it compares against a layout id.
        val config = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        binding.recyclerView.adapter = ConcatAdapter(config, shopHeaderAdapter, shopAdapter, errorAdapter)
        // If the layout does not supply a GridLayoutManager, the safe cast yields null and no span
        // lookup is installed.
        val layoutManager = binding.recyclerView.layoutManager as? GridLayoutManager
        layoutManager?.spanSizeLookup = GridSpanSizeLookup(binding.recyclerView)

        binding.recyclerView.addOnScrollListener(
            EndlessScrollListener(binding.recyclerView) {
                // The endless scroll listener calls this to request the next page of results.
                shopViewModel.loadNextPage()
            },
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The header adapter is looked up by type on each emission, so the new
                    // location reaches whichever header is attached, and the whole header is then
                    // redrawn.
                    searchResultsViewModel.selectedShop.collect { location ->
                        // The adapter is either wrapped in a ConcatAdapter or set directly
                        val adapter = binding.recyclerView.adapter
                        val headerAdapter =
                            if (adapter is ConcatAdapter) {
                                adapter.adapters.filterIsInstance<ShopHeaderAdapter>().firstOrNull()
                            } else {
                                adapter as? ShopHeaderAdapter
                            }
                        headerAdapter?.lastLocation = location
                        headerAdapter?.notifyDataSetChanged()
                    }
                }

                launch {
                    // The first state component is ignored. Meta entries are dropped so that only
                    // result rows reach the result adapter.
                    shopViewModel.uiState.collect { (_, items, status) ->
                        val filteredItems = items.filterNot { it is SearchResult.Meta }

                        val adapter = binding.recyclerView.adapter
                        val certainAdapter =
                            if (adapter is ConcatAdapter) {
                                adapter.adapters.filterIsInstance<ShopSearchResultAdapter>().firstOrNull()
                            } else {
                                adapter as? ShopSearchResultAdapter
                            }
                        certainAdapter?.setItems(filteredItems)

                        val errorAdapter =
                            if (adapter is ConcatAdapter) {
                                adapter.adapters.filterIsInstance<ErrorStateAdapter>().firstOrNull()
                            } else {
                                adapter as? ErrorStateAdapter
                            }
                        errorAdapter?.setNetworkState(status)
                    }
                }
            }
        }
    }

    override fun scrollToTop() {
        // Jumps straight to the first row, without a smooth scroll.
        binding.recyclerView.scrollToPosition(0)
    }

    // Shop results take a single column; every other row spans the full width.
    private class GridSpanSizeLookup(
        private val recyclerView: RecyclerView,
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A null adapter counts as not a shop result and falls through to the full-width span.
            val isShopSearchResult =
                recyclerView.adapter
                    ?.getItemViewType(position)
                    ?.let { it == R.layout.list_item_shop_search_result }
                    ?: false

            // For example, a header row gets 2 while two consecutive shop results get 1 each, so
            // they share a line.
            return if (isShopSearchResult) 1 else 2
        }
    }
}
