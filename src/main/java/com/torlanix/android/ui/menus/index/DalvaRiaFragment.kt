/*
 * Shows a grid of menus backed by MenusViewModel, which takes its paging type from the fragment
 * arguments. Refresh, retry and scroll-to-end events are passed to the view model. Its uiState
 * stream is split between the menu adapter and the error-state adapter, which sit together in one
 * ConcatAdapter. Tapping a menu opens its detail screen.
 */
package com.torlanix.android.ui.menus.index

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RefreshRecyclerBinding as FragmentDalvaRiaBinding
import com.torlanix.android.repository.menus.MenusPagingType
import com.torlanix.android.ui.menus.detail.MenuDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import app.viewbinding.viewBinding
import kotlinx.coroutines.launch
import analytics.EndlessScrollListener
import app.paging.ErrorStateAdapter
import app.paging.SpacingItemDecoration
import dalvaria.HiltDalvaRiaFragment
import dalvaria.ShopMenuAdapter

@AndroidEntryPoint
class DalvaRiaFragment : HiltDalvaRiaFragment() {
    private val binding: FragmentDalvaRiaBinding by viewBinding()
    private val viewModel: MenusViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(8, 6))
        (binding.recyclerView.layoutManager as? GridLayoutManager)?.run {
            val recyclerView = binding.recyclerView
            // The last item spans both columns
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Every position except the last takes one span. For example, with itemCount
                    // 5, position 4 takes 2. The count comes from the ConcatAdapter, so it
                    // includes error-state rows. With no adapter, the fallback of 2 makes position
                    // 1 the wide one.
                    return if (position != (recyclerView.adapter?.itemCount ?: 2) - 1) 1 else 2
                }
            }
        }
        val menuAdapter = ShopMenuAdapter { menu ->
            MenuDetailActivity.start(requireActivity(), menu.id, null)
        }
        val recyclerView = binding.recyclerView
        recyclerView.adapter = ConcatAdapter(menuAdapter, ErrorStateAdapter(onRetry = { viewModel.retry() }))
        recyclerView.addOnScrollListener(EndlessScrollListener(recyclerView) { viewModel.loadNextPage() })
        // whenStarted runs the collection only while the view lifecycle is at least started. The
        // scope is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                // Each emission is split into the refreshing flag, the menu items and the error
                // state.
                viewModel.uiState.collect { (refreshing, items, error) ->
                    binding.swipeRefreshLayout.isRefreshing = refreshing
                    // Each adapter is looked up again on every emission rather than captured. The
                    // when also handles a bare adapter, and if no matching adapter is found the
                    // update is skipped.
                    binding.recyclerView.adapter.let { adapter ->
                        val targetAdapter = when (adapter) {
                            is ConcatAdapter -> adapter.adapters.filterIsInstance<ShopMenuAdapter>().firstOrNull()
                            else -> adapter as? ShopMenuAdapter
                        }
                        targetAdapter?.setItems(items)
                    }
                    binding.recyclerView.adapter.let { adapter ->
                        val targetAdapter = when (adapter) {
                            is ConcatAdapter -> adapter.adapters.filterIsInstance<ErrorStateAdapter>().firstOrNull()
                            else -> adapter as? ErrorStateAdapter
                        }
                        targetAdapter?.setState(error)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(type: MenusPagingType): DalvaRiaFragment {
            return DalvaRiaFragment().apply {
                // MenusViewModel reads this same paging_type key through its SavedStateHandle, so
                // the two names must match. bundleOf rejects a type it cannot store.
                arguments = bundleOf("paging_type" to type)
            }
        }
    }
}
