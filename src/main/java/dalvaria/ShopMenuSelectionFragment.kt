/*
 * Lists a shop's menus for selection from MenusViewModel, with pull-to-refresh, paging on scroll
 * and a retry row. A ConcatAdapter stacks three sections: a leading row that selects
 * Constants.UNKNOWN_MENU_ID, then the menu rows, then the error state. Selections go to the parent
 * fragment if it implements OnMenuSelectedListener. The view model's uiState refills the rows, the
 * error section and the empty view.
 */
package dalvaria

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import com.torlanix.android.model.MenuSelection
import com.torlanix.android.model.NetworkState
import com.torlanix.android.ui.menus.index.MenusViewModel
import analytics.Constants
import analytics.EndlessScrollListener
import kotlinx.coroutines.launch
import app.databinding.SwipeRecyclerBinding
import app.paging.ErrorStateAdapter
import app.paging.DividerItemDecoration
import app.viewbinding.viewBinding
import dalvaria.ShopMenuSelectionFooterAdapter as ShopMenuSelectionAdapter2

class ShopMenuSelectionFragment : HiltShopMenuSelectionFragment() {

    private val binding: SwipeRecyclerBinding by viewBinding()
    private val viewModel by viewModels<MenusViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext())
        )

        val allMenuAdapter = ShopMenuSelectionAdapter2 {
            // The leading row reports the unknown id with an empty string and an empty value, not
            // a real menu.
            val menuSelection = MenuSelection(Constants.UNKNOWN_MENU_ID, "")
            (parentFragment as? OnMenuSelectedListener)?.onMenuSelected(menuSelection, value = "")
        }

        // A tapped menu is reported with its price as the value, unlike the leading row's empty
        // value.
        val menuAdapter = ShopMenuSelectionAdapter {
            (parentFragment as? OnMenuSelectedListener)?.onMenuSelected(it.toMenuSelection(), it.price)
        }

        val errorAdapter = ErrorStateAdapter { viewModel.retry() }
        val concatAdapter = ConcatAdapter(allMenuAdapter, menuAdapter, errorAdapter)
        
        binding.recyclerView.apply {
            adapter = concatAdapter
            addOnScrollListener(
                EndlessScrollListener(binding.recyclerView) {
                    viewModel.loadNextPage()
                }
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view falls below STARTED and starts a
            // fresh collection when it returns, so a stopped view is not updated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { (isRefreshing, menus, networkState) ->
                    binding.swipeRefreshLayout.isRefreshing = isRefreshing

                    // The adapter is either used directly or wrapped in a ConcatAdapter
                    val selectionAdapter = if (binding.recyclerView.adapter is ConcatAdapter) {
                        (binding.recyclerView.adapter as? ConcatAdapter)
                            ?.adapters
                            ?.firstOrNull { it is ShopMenuSelectionAdapter } as? ShopMenuSelectionAdapter
                    } else {
                        binding.recyclerView.adapter as? ShopMenuSelectionAdapter
                    }
                    // The menu section is found by type inside the ConcatAdapter on each emission.
                    // If it is not found, setItems is skipped and the old rows stay.
                    selectionAdapter?.setItems(menus)

                    val stateAdapter = if (binding.recyclerView.adapter is ConcatAdapter) {
                        (binding.recyclerView.adapter as? ConcatAdapter)
                            ?.adapters
                            ?.firstOrNull { it is ErrorStateAdapter } as? ErrorStateAdapter
                    } else {
                        binding.recyclerView.adapter as? ErrorStateAdapter
                    }
                    // networkState drives the error section. The empty view below appears only
                    // when there are no menus and the state is Idle, and stays hidden for any
                    // other state.
                    stateAdapter?.setState(networkState)

                    binding.containerEmpty.isVisible =
                        menus.isEmpty() && networkState is NetworkState.Idle
                }
            }
        }
    }

    interface OnMenuSelectedListener {
        fun onMenuSelected(menuSelection: MenuSelection, value: String?)
    }

    companion object
}
