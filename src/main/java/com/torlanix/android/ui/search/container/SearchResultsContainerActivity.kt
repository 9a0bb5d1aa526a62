/*
 * Shows search results as shop markers on a map, with a bottom sheet over it that holds either the
 * results list or one shop's page. User actions such as marker taps, map taps, camera gestures,
 * "search this area", candidate query taps and back all go to the view model. One collector of the
 * view model's uiState then redraws the query lists, swaps the sheet's fragments and rebuilds
 * every marker. The activity shares the marker list, the map (null until getMapAsync delivers it)
 * and a gesture flag between these callbacks. The MapView must receive each lifecycle call, and
 * its onCreate must run before getMapAsync.
 */
package com.torlanix.android.ui.search.container

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlanix.android.R
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.SearchResult
import com.torlanix.android.model.SearchType
import com.torlanix.android.model.Shop
import com.torlanix.android.model.ShopSearchType
import app.search.isLocationQuery
import search.markers.ShareMenuItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MapSearchBinding as ActivitySearchResultsContainerBinding
import kotlinx.coroutines.launch
import app.paging.SpacingItemDecoration
import searchcontainer.CandidateSearchQueryAdapter
import search.markers.MarkerIconProvider as ShopMarkerIconProvider
import search.suggest.SearchQueryAdapter
import searchresult.BottomSheetContentFragment
import app.ui.adapter.SearchResultsFragment
import app.ui.adapter.ShopSearchResultsFragment as ShopFragment
import app.model.types.SearchSortType as ShopSortType
import analytics.applyEdgeToEdge as applySystemWindowInsets
import util.dp
import app.viewbinding.viewBinding

@AndroidEntryPoint
class SearchResultsContainerActivity : Hilt_SearchResultsContainerActivity(R.layout.activity_search_results_container) {

    /**
     * The query list is copied into an ArrayList because putParcelableArrayListExtra accepts only
     * that type; the three extra keys are plain strings that must match wherever the extras are
     * read.
     */
    companion object Starter {
        fun start(
            context: Context,
            searchType: SearchType,
            searchQueries: List<SearchQuery>,
            sortType: ShopSortType?,
        ) {
            val intent = Intent(context, SearchResultsContainerActivity::class.java).apply {
                putExtra("search_type", searchType)
                putParcelableArrayListExtra("search_queries", ArrayList(searchQueries))
                putExtra("sort_type", sortType)
            }
            context.startActivity(intent)
        }
    }

    /**
     * The binding comes from the shared layout binding, imported under this screen's alias.
     */
    private val binding: ActivitySearchResultsContainerBinding by viewBinding()

    private val containerViewModel: SearchResultsContainerViewModel by viewModels()

    /** The screen's view model, as the search conditions shown over it update it. */
    val viewModel: SearchResultsContainerViewModel get() = containerViewModel

    /**
     * Lazy, so the provider is built on first use of an icon, when the activity is already a
     * usable context.
     */
    private val markerIconProvider: ShopMarkerIconProvider by lazy {
        ShopMarkerIconProvider(this)
    }

    /**
     * Holds the markers now on the map, each tagged with its Shop. Each uiState emission removes
     * and rebuilds them all, and fitMapToMarkers reads their positions.
     */
    private val markers = mutableListOf<Marker>()

    /**
     * Assigned at the start of onCreate; every listener below assumes it is already set.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FragmentContainerView>

    /**
     * Null until getMapAsync calls back, so uiState emissions before then add no markers and every
     * use goes through a null check.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set only when a camera move starts from a user gesture and cleared on the next idle. This
     * keeps programmatic animations from counting as a user move.
     */
    private var hasMovedCamera = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applySystemWindowInsets(binding.root)

        // With isFitToContents off, halfExpandedRatio applies, so the half-expanded sheet covers
        // 70% of the parent. The 80dp peek height matches the collapsed padding in
        // updateMapPadding.
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.fragmentContainerView).apply {
                isFitToContents = false
                halfExpandedRatio = 0.7f
                peekHeight = 80.dp(this@SearchResultsContainerActivity)
            }

        // The share button and its spacer have opposite visibilities, so exactly one of them takes
        // the slot.
        binding.buttonShare.isVisible = containerViewModel.searchType is SearchType.UserReviews
        binding.spaceNextToShareButton.isVisible = containerViewModel.searchType !is SearchType.UserReviews
        binding.buttonShare.setOnClickListener {
            // A user's reviews (with their hashtag, if one is chosen) are shared or their link copied.
            val searchType = containerViewModel.searchType as? SearchType.UserReviews ?: return@setOnClickListener
            val uiState = containerViewModel.uiState.value
            // Takes the first query of type "hashtag_name", then its first entry keyed
            // KEY_HASHTAG_NAMES, falling back to an empty string.
            val hashtag = uiState.searchQueries.firstOrNull { it.type == "hashtag_name" }
                ?.queries?.firstOrNull { it.key == SearchQuery.KEY_HASHTAG_NAMES }?.value ?: ""
            PopupMenu(this, binding.buttonShare).apply {
                inflate(R.menu.popup_user_reviews)
                setOnMenuItemClickListener(
                    ShareMenuItemClickListener(searchType.username, uiState.sortType.value, hashtag, searchType.userId, this@SearchResultsContainerActivity)
                )
            }.show()
        }

        // getMapAsync is asynchronous, so the uiState collector can run before googleMap is
        // assigned.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync { map ->
            googleMap = map
            // With no results yet, the map opens where it was last left.
            if (containerViewModel.uiState.value.shops.isEmpty()) {
                // lastMapLocation is the view model's value, read only when no shops are loaded
                // yet.
                map.moveCamera(CameraUpdateFactory.newLatLng(containerViewModel.lastMapLocation))
            }
            // A shop's marker opens its page in the sheet; a tap elsewhere on the map closes it.
            map.setOnMarkerClickListener { marker ->
                val shop = marker.tag as? Shop ?: return@setOnMarkerClickListener false
                // Only a collapsed sheet is raised, to half; an already expanded sheet keeps its
                // state.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
                containerViewModel.selectShop(shop)
                true
            }
            map.setOnMapClickListener { containerViewModel.selectShop(null) }
            // A move that the user makes offers a search of the area; where the map stops is kept.
            map.setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) hasMovedCamera = true
            }
            // Idle fires after every camera move, but only a gesture move sets hasUserMovedCamera.
            // The target is saved on each idle as "lat,lng", for example "35.68,139.76".
            map.setOnCameraIdleListener {
                if (hasMovedCamera) {
                    hasMovedCamera = false
                    containerViewModel.updateUiState { copy(hasUserMovedCamera = true) }
                }
                val target = map.cameraPosition.target
                containerViewModel.prefsRepository.preferences.edit()
                    .putString("last_map_lat_lng", "${target.latitude},${target.longitude}").apply()
            }
        }

        binding.rvSearchQueries.let { rv ->
            rv.addItemDecoration(SpacingItemDecoration(0, 4))
            // The chips for active queries; their items are filled in by the uiState collector.
            rv.adapter = SearchQueryAdapter(null)
        }

        binding.rvCandidateSearchQueries.let { rv ->
            rv.addItemDecoration(SpacingItemDecoration(0, 4))
            // Tapping a candidate query adds it to the active queries.
            rv.adapter = CandidateSearchQueryAdapter { searchQuery ->
                containerViewModel.addSearchQuery(searchQuery)
            }
        }

        binding.buttonSearchThisArea.setOnClickListener {
            // The area shown becomes the search's place (it takes one): its centre, and as far as its
            // corner.
            val map = googleMap ?: return@setOnClickListener
            val target = map.cameraPosition.target
            val corner = map.projection.visibleRegion.latLngBounds.northeast
            val distance = FloatArray(1)
            // distanceBetween writes the metres from centre to the north-east corner into
            // distance[0], which becomes the radius.
            Location.distanceBetween(target.latitude, target.longitude, corner.latitude, corner.longitude, distance)
            // Existing location queries are removed before the area query is added, so the search
            // holds only one place.
            containerViewModel.updateUiState { copy(searchQueries = searchQueries.filterNot { it.isLocationQuery() }) }
            containerViewModel.addSearchQuery(SearchQuery.createSearchThisAreaQuery(this, target, distance[0]))
        }

        // The system back callback and the toolbar back button share handleBack.
        onBackPressedDispatcher.addCallback(this) {
            handleBack()
        }

        binding.backButton.setOnClickListener {
            handleBack()
        }

        // Tapping the divider half-expands the sheet; the map button collapses it to show the map.
        binding.divider.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }

        binding.fabMap.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // no-op
            }

            // The map button shows in every state except collapsed. Map padding is recalculated on
            // every state change, including dragging and settling.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                binding.fabMap.isVisible = newState != BottomSheetBehavior.STATE_COLLAPSED

                updateMapPadding()

                val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                val shopFragment = fragment as? BottomSheetContentFragment
                // Only half-expanded and collapsed reach the fragment notification; any other
                // state returns early.
                when (newState) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        // If the user has not moved the camera, all markers are framed. Otherwise
                        // their view is kept and the map only shifts, if needed, to show the
                        // selected shop.
                        if (!containerViewModel.uiState.value.hasUserMovedCamera) {
                            fitMapToMarkers()
                        } else {
                            moveCameraToShop(containerViewModel.uiState.value.selectedShop?.latLng())
                        }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        if (!containerViewModel.uiState.value.hasUserMovedCamera) {
                            fitMapToMarkers()
                        }
                    }
                    else -> return
                }

                shopFragment?.onBottomSheetStateChanged()
            }
        })

        // Posting delays the collapse until after the first layout pass, when the sheet has been
        // measured.
        binding.root.post {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        lifecycleScope.launch {
            // Both collectors stop when the activity stops and start again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null location turns off the my-location layer and its button. Enabling the
                    // layer throws SecurityException without location permission, and the catch
                    // leaves it off.
                    containerViewModel.location.collect { location ->
                        googleMap?.uiSettings?.isMyLocationButtonEnabled = location != null
                        try {
                            googleMap?.isMyLocationEnabled = location != null
                        } catch (e: SecurityException) {
                            // Location permission has not been granted
                        }
                    }
                }
                launch {
                    containerViewModel.uiState.collect { uiState ->
                        // UI

                        // The adapter may be set directly or wrapped in a ConcatAdapter
                        binding.rvSearchQueries.adapter.let { adapter ->
                            if (adapter is ConcatAdapter) {
                                adapter.adapters.filterIsInstance<SearchQueryAdapter>().firstOrNull()
                            } else {
                                adapter as? SearchQueryAdapter
                            }
                        }?.setItems(uiState.searchQueries)
                        binding.rvCandidateSearchQueries.adapter.let { adapter ->
                            if (adapter is ConcatAdapter) {
                                adapter.adapters.filterIsInstance<CandidateSearchQueryAdapter>().firstOrNull()
                            } else {
                                adapter as? CandidateSearchQueryAdapter
                            }
                        }?.setItems(uiState.candidateSearchQueries)

                        // The area button shows only for Menus searches, and only after a user
                        // gesture has moved the camera.
                        binding.buttonSearchThisArea.isVisible =
                            uiState.hasUserMovedCamera && containerViewModel.searchType is SearchType.Menus

                        // With no shops, the sheet is forced to half-expanded, so the list is
                        // shown instead of an empty map.
                        if (uiState.shops.isEmpty()) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        }

                        // Fragments

                        val resultsFragment = supportFragmentManager.findFragmentByTag("search_results") as? SearchResultsFragment
                        // The results fragment is rebuilt only when its stored queries or sort
                        // differ from uiState's; Pair equality compares both parts.
                        val resultFragmentKey = resultsFragment?.let {
                            Pair(it.viewModel.searchQueries, it.viewModel.sortType)
                        }
                        val currentKey = Pair(uiState.searchQueries, uiState.sortType)
                        if (resultFragmentKey != currentKey) {
                            // Popping first drops any shop page above the results.
                            // executePendingTransactions runs the pop and the replace at once, so
                            // findFragmentById below sees the new fragment.
                            supportFragmentManager.popBackStack()
                            SearchResultsFragment().apply {
                                arguments = bundleOf(
                                    "search_type" to containerViewModel.searchType,
                                    "search_queries" to uiState.searchQueries,
                                    "sort_type" to uiState.sortType
                                )
                            }.also { fragment ->
                                supportFragmentManager.commit {
                                    replace(R.id.fragmentContainerView, fragment, "search_results")
                                }
                                supportFragmentManager.executePendingTransactions()
                            }
                        }

                        // Null while the results list, not a shop page, fills the container.
                        val shopFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as? ShopFragment
                        val displayFragmentShopId = shopFragment?.viewModel?.shop?.id

                        val shop = uiState.selectedShop
                        when {
                            // Clearing the selection while a shop page shows pops back to the
                            // results list.
                            shop == null && shopFragment != null -> {
                                supportFragmentManager.popBackStack()
                            }
                            shop != null && shop.id != displayFragmentShopId -> {
                                // Takes the review results for this shop from the second element
                                // of the results fragment's current value. Any matches open the
                                // shop page in UserReviews mode with those reviews; none opens it
                                // in Menus mode.
                                val reviews =
                                    resultsFragment?.viewModel?.results?.value?.let { threePair ->
                                        threePair.second.filterIsInstance<SearchResult.ReviewResult>()
                                            .map { it.review }
                                            .filter { it.menu?.shop?.id == shop.id }
                                    } ?: emptyList()

                                val shopSearchType = if (reviews.isEmpty()) {
                                    ShopSearchType.Menus
                                } else {
                                    ShopSearchType.UserReviews(reviews)
                                }

                                supportFragmentManager.commit {
                                    replace(R.id.fragmentContainerView, ShopFragment().apply {
                                        arguments = bundleOf(
                                            "shop_search_type" to shopSearchType,
                                            "shop" to shop,
                                        )
                                    })
                                    // Added to the back stack so that a pop returns to the results
                                    // list.
                                    addToBackStack(null)
                                }
                            }
                        }

                        // Markers

                        val isShopSizesSame = markers.size == uiState.shops.size

                        markers.forEach { it.remove() }
                        markers.clear()

                        // Rank numbers show only for Menus searches sorted by Rank with no user
                        // query.
                        val hasUserQuery = containerViewModel.uiState.value.searchQueries.any {
                            it.type == "user_clips" || it.type == "user_reviews"
                        }
                        val shouldShowIndex = containerViewModel.searchType is SearchType.Menus && containerViewModel.uiState.value.sortType == ShopSortType.Rank && !hasUserQuery

                        uiState.shops.forEachIndexed { index, shop ->
                            val index = if (shouldShowIndex && index < 10) index + 1 else null
                            // The selected shop gets a distinct icon.
                            val markerIcon = markerIconProvider.getIcon(shop == uiState.selectedShop, index)
                            // Shops without coordinates get no marker.
                            val latLng = shop.latLng() ?: return@forEachIndexed

                            val markerOptions = MarkerOptions().apply {
                                position(latLng)
                                icon(markerIcon)
                            }

                            // While the map is not ready, addMarker is skipped and nothing is
                            // recorded in markers.
                            googleMap?.addMarker(markerOptions)?.apply {
                                setTag(shop)
                                markers.add(this)

                                if (shop == uiState.selectedShop) {
                                    showInfoWindow()
                                }
                            }
                        }

                        if (!isShopSizesSame) {
                            fitMapToMarkers()
                        }
                    }
                }
            }
        }
    }

    /**
     * The first back press clears the selection, which makes the collector pop the shop page. A
     * later press finishes the activity.
     */
    private fun handleBack() {
        if (containerViewModel.uiState.value.selectedShop != null) {
            containerViewModel.selectShop(null)
        } else {
            finish()
        }
    }

    private fun fitMapToMarkers() {
        // LatLngBounds.Builder.build throws when no point was included, so an empty marker list
        // returns early.
        if (markers.isEmpty()) {
            return
        }
        val boundsBuilder = LatLngBounds.Builder()
        markers
            .map { it.position }
            .forEach { position ->
                boundsBuilder.include(position)
            }

        val bounds = boundsBuilder.build()

        // A padding of 0 adds no extra margin; the map's own padding from updateMapPadding still
        // keeps markers clear of the sheet.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }

    /**
     * Returns false when there is no location or no map, and true otherwise. The camera jumps,
     * without animation, only when the shop is outside the visible region.
     */
    private fun moveCameraToShop(shopLatLng: LatLng?): Boolean {
        shopLatLng ?: return false

        val map = googleMap ?: return false
        val visibleBounds = map.projection.visibleRegion.latLngBounds
        if (visibleBounds.contains(shopLatLng)) return true

        googleMap?.moveCamera(CameraUpdateFactory.newLatLng(shopLatLng))

        return true
    }

    private fun updateMapPadding() {
        // Collapsed uses 80dp, matching peekHeight. Other states use 70% of the map height,
        // matching halfExpandedRatio: for example, a 2000px map gets 1400px. The top padding is
        // 36dp.
        val bottomPadding = if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            80.dp(this)
        } else {
            (binding.mapView.height * 0.7f).toInt()
        }
        googleMap?.setPadding(0, 36.dp(this), 0, bottomPadding)
    }

    override fun onStart() {
        super.onStart()
        // MapView needs each activity lifecycle call forwarded to it.
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // The view model refreshes every time the activity comes back to the foreground.
        containerViewModel.refresh()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }
}
