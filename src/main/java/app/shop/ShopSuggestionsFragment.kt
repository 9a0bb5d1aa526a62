/*
 * Shows map-service suggestions for the query in its arguments and reacts to two flows of
 * ShopSuggestionsViewModel. The suggestions flow drives the view animator's list, loading and
 * error pages. The updates flow drives a progress dialog while a tapped suggestion becomes a
 * ShopSelection. A tap sets updateState to Loading and runs ShopSuggestionClickCoroutine in the
 * view model's scope. The outcome arrives through updates, and a success is passed to the parent
 * fragment as a ShopSelectionListener.
 */
package app.shop

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import analytics.ErrorDialogs
import app.databinding.AnimatedListBaseBinding
import app.navigation.fetch.NavigationDialog
import app.paging.DividerItemDecoration
import app.prefs.AppPreferences
import app.viewbinding.viewBinding
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.SarahNavigationType
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.shops.ShopSuggestionsViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Places matching the text typed in the shop picker, as the map service suggests them. A place
 * that is already a shop is picked as it is; another one is registered as a shop first.
 */
class ShopSuggestionsFragment : ShopSuggestionsFragmentBase() {

    companion object {
        /**
         * The query travels in the arguments so it survives recreation. ShopSelectionDialog later
         * adds "lat_lng" into this same Bundle.
         */
        fun newInstance(query: String) = ShopSuggestionsFragment().apply {
            arguments = bundleOf("query" to query)
        }
    }

    /**
     * Must be assigned before updates emits anything but Success, or reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: AlertDialog

    lateinit var apiRepository: AppPreferences

    private val binding: AnimatedListBaseBinding by viewBinding()

    /**
     * Scoped to this fragment, so each ShopSuggestionsFragment the picker creates per keystroke
     * gets its own view model and its own query.
     */
    val suggestionsViewModel: ShopSuggestionsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
        // A tap first moves updateState to Loading, which the updates collector turns into the
        // progress dialog, and then starts the work.
        binding.recyclerView.adapter = ShopSuggestionAdapter { suggestion ->
            suggestionsViewModel.updateState.update { UpdateRequestState.Loading }
            // Launched in viewModelScope rather than the view's scope, so the registration keeps
            // running when the view is destroyed.
            suggestionsViewModel.viewModelScope.launch {
                ShopSuggestionClickCoroutine(suggestion, suggestionsViewModel)
            }
        }
        binding.textInquiryAboutRestaurant.setOnClickListener {
            NavigationDialog().apply {
                // Shown through the parent's fragment manager, so the dialog belongs to the picker
                // rather than to this child.
                arguments = bundleOf("type" to SarahNavigationType.InquiryAboutRestaurant)
            }.show(parentFragmentManager, null)
        }
        binding.buttonReconnect.setOnClickListener {
            // Loading is set before the fetch so the animator switches to the loading page at
            // once.
            suggestionsViewModel.fetchState.update { FetchRequestState.Loading }
            suggestionsViewModel.fetch(0L)
        }

        // The query is set before the first fetch. A missing argument becomes an empty query.
        suggestionsViewModel.query = requireArguments().getString("query").orEmpty()
        suggestionsViewModel.fetch(0L)

        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted pauses both collectors while the view is below STARTED, so the binding
            // and the progress dialog are only touched while the view is visible.
            viewLifecycleOwner.whenStarted {
                launch {
                    suggestionsViewModel.suggestions.collect { state ->
                        when (state) {
                            is FetchRequestState.Loading -> binding.viewAnimator.displayedChild = 1
                            is FetchRequestState.Error -> binding.viewAnimator.displayedChild = 2
                            is FetchRequestState.Success -> {
                                // Page 0 is the list, 1 the loading page and 2 the error page.
                                // Items are set only if the adapter is still a
                                // ShopSuggestionAdapter.
                                binding.viewAnimator.displayedChild = 0
                                (binding.recyclerView.adapter as? ShopSuggestionAdapter)?.setItems(state.data)
                            }
                        }
                    }
                }
                launch {
                    suggestionsViewModel.updates.collect { state ->
                        when (state) {
                            is UpdateRequestState.Loading -> progressDialog.show()
                            is UpdateRequestState.Idle -> progressDialog.dismiss()
                            is UpdateRequestState.Success -> {
                                progressDialog.dismiss()
                                // Resetting updateState to Idle ends this Success, so the
                                // selection is handed on once. The Idle that follows only
                                // dismisses the already closed dialog.
                                suggestionsViewModel.updateState.update { UpdateRequestState.Idle }
                                (parentFragment as? ShopSelectionListener)?.onShopSelected(state.data)
                            }
                            is UpdateRequestState.Error -> {
                                progressDialog.dismiss()
                                suggestionsViewModel.updateState.update { UpdateRequestState.Idle }
                                // The error is shown with this fragment's context, and the picker
                                // stays open for another tap.
                                ErrorDialogs.showError(requireContext(), state.e)
                            }
                        }
                    }
                }
            }
        }
    }
}
