/*
 * Shows search results in one RecyclerView that joins a sort selector, the result items and an
 * error footer in a ConcatAdapter. onViewCreated sets up the adapters. While the view is started,
 * it then collects two flows. The first is the activity-scoped container's selected shop, which
 * refreshes distances in the result adapter. The second is the search view model's UI state, which
 * feeds the total, the items and the network state into the three adapters and pushes candidate
 * queries and shops back to the container. Sort changes go the other way: they reset part of the
 * shared state and store the chosen sort in preferences.
 */
package app.ui.adapter

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.os.Bundle
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearRecyclerBindingBase
import app.paging.ErrorStateAdapter
import app.paging.SpacingItemDecoration
import app.model.types.SearchSortType
import app.search.isLocationQuery
import app.viewbinding.viewBinding
import analytics.EndlessScrollListener
import analytics.showPermissionRationale
import com.torlanix.android.R
import com.torlanix.android.model.GpsException
import com.torlanix.android.model.LocationPermissionException
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.SearchResult
import com.torlanix.android.model.SearchType
import com.torlanix.android.ui.menus.detail.MenuDetailActivity
import com.torlanix.android.ui.search.container.SearchResultsContainerViewModel
import com.torlanix.android.ui.search.index.SearchResultsViewModel
import search.markers.IsTagGroupQuery
import search.markers.SearchQueryMapper
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchResultsFragment : BaseSearchFragment(), ScrollToTopTarget {
    private val binding: LinearRecyclerBindingBase by viewBinding()
    private val searchViewModel by viewModels<SearchResultsViewModel>()
    /**
     * This view model is owned by the activity, so all fragments using that owner share its state;
     * this fragment reads its search queries and writes sort, candidate queries and shops into it.
     */
    private val containerViewModel by viewModels<SearchResultsContainerViewModel>(ownerProducer = { requireActivity() })

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started. A single granted permission is enough to retry, so granting only coarse
     * location still reloads.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.values.any { it }) {
                searchViewModel.retry()
            }
        }

    override fun onResume() {
        super.onResume()
        val viewModel = searchViewModel
        // Only an Error state is reset here; setting Loading before load() means collectors see
        // Loading instead of the stale error while the reload runs.
        if (viewModel.state.value is NetworkState.Error) {
            viewModel.state.update { NetworkState.Loading }
            viewModel.load()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(6, 0))

        // Choosing a sort clears candidate queries, shops and the moved-camera flag in the shared
        // state, so values derived from the old results are not kept, then saves the sort's value
        // under KEY_SEARCH_SORT_TYPE.
        val sortTypeAdapter =
            SortTypeAdapter(searchViewModel.sortType) { sortType ->
                containerViewModel.updateUiState {
                    copy(
                        sortType = sortType,
                        candidateSearchQueries = emptyList(),
                        hasUserMovedCamera = false,
                        shops = emptyList(),
                    )
                }
                containerViewModel.prefsRepository.preferences.edit {
                    putString(KEY_SEARCH_SORT_TYPE, sortType.value)
                }
            }

        val searchQueries = searchViewModel.searchQueries
        // These flags are computed once from the queries present when the view is created and
        // passed into the adapter's constructor, so later query changes do not alter them for this
        // view.
        val showDistance = searchQueries.any { it.type == "current_position" }
        val hasUserQuery = searchQueries.any { it.type == "user_clips" || it.type == "user_reviews" }
        val showScore =
            searchViewModel.searchType == SearchType.Menus &&
                searchViewModel.sortType == SearchSortType.Rank &&
                !hasUserQuery

        val resultAdapter = SearchResultAdapter(showDistance, showScore) { menu, review ->
            MenuDetailActivity.Navigator.start(requireActivity(), menu.id, review)
        }
        // A GpsException opens the system location settings. A LocationPermissionException shows
        // the rationale if the system reports one is due for either location permission, and
        // otherwise requests both permissions. Any other error retries the search.
        val errorAdapter = ErrorStateAdapter { error ->
            when (error) {
                is GpsException -> startActivity(Intent(ACTION_LOCATION_SOURCE_SETTINGS))
                is LocationPermissionException -> {
                    val activity = requireActivity()
                    if (activity.shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION) ||
                        activity.shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION)
                    ) {
                        activity.showPermissionRationale()
                    } else {
                        locationPermissionLauncher.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
                    }
                }

                else -> searchViewModel.retry()
            }
        }
        // View type isolation is off, so the three adapters share one view-type space;
        // SearchSpanSizeLookup relies on this, because it compares the ConcatAdapter's view type
        // directly with a layout id.
        val concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            sortTypeAdapter,
            resultAdapter,
            errorAdapter,
        )
        binding.recyclerView.adapter = concatAdapter
        (binding.recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup =
            SearchSpanSizeLookup(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(
            EndlessScrollListener(binding.recyclerView) {
                searchViewModel.loadNextPage()
            },
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view stops and relaunches them on
            // start, so adapters are not updated while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emitted location becomes the result adapter's lastLocation before
                    // updateDistances runs; if no SearchResultAdapter is found, the value is
                    // ignored.
                    containerViewModel
                        .selectedShop
                        .collect { location ->
                            val searchAdapter =
                                when (val adapter = binding.recyclerView.adapter) {
                                    is ConcatAdapter -> adapter.adapters.filterIsInstance<SearchResultAdapter>().firstOrNull()
                                    else -> adapter as? SearchResultAdapter
                                }
                            searchAdapter?.run {
                                lastLocation = location
                                updateDistances()
                            }
                        }
                }

                launch {
                    // The first component of each state is ignored; only the results and the
                    // network state are used.
                    searchViewModel.uiState.collect { (_, results, state) ->
                        val meta = results.filterIsInstance<SearchResult.Meta>().firstOrNull()
                        // For user review searches, reviews whose menu is null are dropped rather
                        // than shown as menus.
                        val menus =
                            when (searchViewModel.searchType) {
                                is SearchType.UserReviews -> results.filterIsInstance<SearchResult.ReviewResult>().mapNotNull { it.review.menu }
                                SearchType.Menus -> results.filterIsInstance<SearchResult.MenuResult>().map { it.menu }
                            }
                        // Only shops with coordinates are kept, and distinct removes equal shops;
                        // for example, three menus from the same shop give a single entry.
                        val shops =
                            menus
                                .mapNotNull { it.shop }
                                .filter { it.latLng() != null }
                                .distinct()
                        // The list is copied so removals do not change the Meta entry's list.
                        // Candidates matching SearchQueryMapper are dropped when a location query
                        // is already active, and those matching IsTagGroupQuery are dropped when a
                        // tag_group query is active.
                        val candidateSearchQueries = meta?.candidateSearchQueries.orEmpty().toMutableList()
                        if (containerViewModel.uiState.value.searchQueries.any { it.isLocationQuery() }) {
                            candidateSearchQueries.removeAll(SearchQueryMapper)
                        }
                        if (containerViewModel.uiState.value.searchQueries.any { it.type == "tag_group" }) {
                            candidateSearchQueries.removeAll(IsTagGroupQuery)
                        }
                        // Only candidate queries and shops are replaced; the rest of the shared
                        // state is kept.
                        containerViewModel.updateUiState { copy(candidateSearchQueries = candidateSearchQueries, shops = shops) }

                        // totalCount is null when the results hold no Meta entry; it is still
                        // assigned, and position 0 of the sort adapter is redrawn to show it.
                        val totalCount = meta?.totalCount
                        val sortTypeAdapter =
                            when (val adapter = binding.recyclerView.adapter) {
                                is ConcatAdapter -> adapter.adapters.filterIsInstance<SortTypeAdapter>().firstOrNull()
                                else -> adapter as? SortTypeAdapter
                            }
                        sortTypeAdapter?.run {
                            this.totalCount = totalCount
                            notifyItemChanged(0)
                        }

                        // Everything except Meta goes to the result adapter, so results that hold
                        // only a Meta entry count as empty below.
                        val groups = results.filter { it !is SearchResult.Meta }
                        val resultAdapter =
                            when (val adapter = binding.recyclerView.adapter) {
                                is ConcatAdapter -> adapter.adapters.filterIsInstance<SearchResultAdapter>().firstOrNull()
                                else -> adapter as? SearchResultAdapter
                            }
                        resultAdapter?.setItems(groups)

                        val erroAdapter =
                            when (val adapter = binding.recyclerView.adapter) {
                                is ConcatAdapter -> adapter.adapters.filterIsInstance<ErrorStateAdapter>().firstOrNull()
                                else -> adapter as? ErrorStateAdapter
                            }
                        // The raw network state is passed on each emission, including Idle after a
                        // successful load.
                        erroAdapter?.setState(state)

                        // The empty screen only shows once loading has finished without any results.
                        binding.rootLayout.isVisible = groups.isEmpty() && state == NetworkState.Idle
                    }
                }
            }
        }
    }

    override fun scrollToTop() {
        // Position 0 is the sort row, the first item of the ConcatAdapter.
        binding.recyclerView.scrollToPosition(0)
    }

    // Search result items take one column; every other row spans the full width.
    private class SearchSpanSizeLookup(
        private val recyclerView: RecyclerView,
    ) : GridLayoutManager.SpanSizeLookup() {
        /**
         * A null adapter also falls through to the else branch and returns 2.
         */
        override fun getSpanSize(position: Int): Int =
            when (recyclerView.adapter?.getItemViewType(position)) {
                R.layout.list_item_search_result -> 1
                else -> 2
            }
    }

    companion object {
        /**
         * Preference key under which the chosen sort's value is saved whenever the user picks a
         * sort.
         */
        private const val KEY_SEARCH_SORT_TYPE = "search_sort_type"
    }
}
