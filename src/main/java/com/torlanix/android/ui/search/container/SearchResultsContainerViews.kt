/*
 * Extension properties that give the container screen its views, the view models of its two result
 * fragments, and the search results as uiState itself, all under the names the screen reads. Each
 * getter works anew on every read and caches nothing.
 */
package com.torlanix.android.ui.search.container

import android.widget.Space
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MapSearchBinding
import app.ui.adapter.SearchResultsFragment
import app.ui.adapter.ShopSearchResultsFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.SearchResult
import com.torlanix.android.model.ThreePair
import com.torlanix.android.ui.search.index.SearchResultsViewModel
import com.torlanix.android.ui.search.index.ShopSearchResultsViewModel
import kotlinx.coroutines.flow.StateFlow

// The views of activity_search_results_container under their ids, as the screen reads them; the
// binding keeps them under the names of its base class.
val MapSearchBinding.buttonShare: MaterialButton get() = secondaryButton
val MapSearchBinding.spaceNextToShareButton: Space get() = spacer
val MapSearchBinding.rvSearchQueries: RecyclerView get() = secondList
val MapSearchBinding.rvCandidateSearchQueries: RecyclerView get() = firstList
val MapSearchBinding.buttonSearchThisArea: MaterialButton get() = primaryButton
val MapSearchBinding.fabMap: FloatingActionButton get() = fabAdd
val MapSearchBinding.fragmentContainerView: FragmentContainerView get() = fragmentContainer

/**
 * The view models of the fragments in the bottom sheet, as the screen reads them: the same
 * instances that the fragments made, kept in their view model stores under the default key.
 */
val SearchResultsFragment.viewModel: SearchResultsViewModel
    get() = ViewModelProvider(this)[SearchResultsViewModel::class.java]

/**
 * ViewModelProvider returns the instance already in the fragment's store or creates one, and it
 * throws for a detached fragment, so both getters must be read while the fragment is attached.
 */
val ShopSearchResultsFragment.viewModel: ShopSearchResultsViewModel
    get() = ViewModelProvider(this)[ShopSearchResultsViewModel::class.java]

/** The results as the screen reads them: the loading flag, the items and the network state. */
val SearchResultsViewModel.results: StateFlow<ThreePair<Boolean, List<SearchResult>, NetworkState>>
    get() = uiState
