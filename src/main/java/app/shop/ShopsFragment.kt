/*
 * Shows a paged, pull-to-refresh list of shops with an error/retry row after it, and passes a
 * tapped shop to the parent fragment as a selection. The view model drives the list: pulling to
 * refresh, tapping retry and scrolling near the end each call into it. Its uiState stream,
 * collected while the view is started, pushes the refresh flag, the shop list and the network
 * state into the adapters and the empty view.
 */
package app.shop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.ConcatAdapter
import com.torlanix.android.model.NetworkState
import com.torlanix.android.ui.shops.ShopsViewModel
import analytics.EndlessScrollListener
import kotlinx.coroutines.launch
import app.databinding.RefreshFrameBaseBinding as FragmentShopsBinding
import app.paging.DividerItemDecoration
import app.paging.ErrorStateAdapter
import app.viewbinding.viewBinding

class ShopsFragment : ShopsFragmentBase() {

    private val binding: FragmentShopsBinding by viewBinding()
    private val viewModel: ShopsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { viewModel.forceReload(true) }

        val dividerAdapter = DividerItemDecoration(requireContext())
        binding.recyclerView.addItemDecoration(dividerAdapter)

        // A selection reaches the parent fragment only if that parent implements
        // ShopSelectionListener; otherwise the tap is ignored.
        val shopAdapter = ShopListAdapter { shop ->
            val selection = shop.toShopSelection()
            (parentFragment as? ShopSelectionListener)?.onShopSelected(selection)
        }
        val errorAdapter = ErrorStateAdapter { viewModel.retry() }
        
        // The shop adapter is listed first, so the error row always appears below the shops.
        binding.recyclerView.adapter = ConcatAdapter(shopAdapter, errorAdapter)
        binding.recyclerView.addOnScrollListener(
            EndlessScrollListener(binding.recyclerView) {
                viewModel.loadNextPage()
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted runs the collection only while the view is at least STARTED and suspends
            // it otherwise.
            viewLifecycleOwner.whenStarted {
                viewModel.uiState.collect { (isRefreshing, shops, networkState) ->
                    binding.refreshLayout.isRefreshing = isRefreshing
                    val adapter = binding.recyclerView.adapter
                    // The adapters are found again from the recycler view instead of reusing the
                    // local ones, and either a ConcatAdapter or a single adapter is handled.
                    val shopAdapter = if (adapter is ConcatAdapter) {
                        adapter.adapters.filterIsInstance<ShopListAdapter>().firstOrNull()
                    } else {
                        adapter as? ShopListAdapter
                    }
                    shopAdapter?.submitItems(shops)

                    val errorAdapter = if (adapter is ConcatAdapter) {
                        adapter.adapters.filterIsInstance<ErrorStateAdapter>().firstOrNull()
                    } else {
                        adapter as? ErrorStateAdapter
                    }
                    errorAdapter?.state = networkState

                    // The empty view shows only for an empty list while the state is Idle; any
                    // other state or a non-empty list hides it.
                    binding.containerEmpty.visibility = if (shops.isEmpty() && networkState == NetworkState.Idle) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }

    companion object
}
