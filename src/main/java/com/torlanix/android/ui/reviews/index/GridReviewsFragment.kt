/*
 * Shows search results as a grid of reviews, built as one ConcatAdapter that stacks a hashtag
 * header, a description header, the review grid and an error or loading footer. Tapping a review
 * opens a TimelineReviewsFragment over the grid at that position. While the view is started, flows
 * from both view models are collected and pushed into the adapters, and scroll, refresh and click
 * events go back to the view models. The activity-scoped view model holds the query, the hashtag
 * and the follow state, and ReviewsSpanSizeLookup reads it to size rows.
 */
package com.torlanix.android.ui.reviews.index

import analytics.EndlessScrollListener
import analytics.EventLogger
import analytics.openUrl
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.fetch.NavigationDialog
import app.paging.ErrorStateAdapter
import app.paging.SpacingItemDecoration
import app.reviews2.DescriptionHeaderAdapter
import app.reviews2.GridReviewsFragmentBase
import app.reviews2.HashtagHeaderAdapter
import app.reviews2.ReviewGridAdapter
import app.reviews2.followHashtagCoroutine as followHashtag
import app.viewbinding.viewBinding
import com.torlanix.android.R
import app.databinding.SearchListBinding2 as FragmentGridReviewsBinding
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.model.SarahNavigationType
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.repository.reviews.ReviewsPagingType
import com.torlanix.android.ui.custome.CustomTextLinksTextView
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GridReviewsFragment : GridReviewsFragmentBase() {

    private val binding: FragmentGridReviewsBinding by viewBinding()

    private val reviewsViewModel: ReviewsViewModel by viewModels()

    /**
     * Created with the activity as owner, so any other fragment that asks the activity for this
     * view model gets the same instance and state.
     */
    private val activityViewModel: ReviewsContainerViewModel by viewModels({ requireActivity() })

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Reads the fragment's activity view model on every call, so a change to the hashtag or query
     * alters the widths on the next layout pass.
     */
    class ReviewsSpanSizeLookup(
        private val recyclerView: RecyclerView,
        private val fragment: GridReviewsFragment
    ) : GridLayoutManager.SpanSizeLookup() {
        /**
         * For example, with 20 items and a non-empty query, position 0 and position 19 return 3
         * and position 5 returns 1; with no adapter, itemCount is 0, so every position meets the
         * loading-indicator test and returns 3.
         */
        override fun getSpanSize(position: Int): Int {
            // Header rows and the loading indicator span the full row.
            val itemCount = recyclerView.adapter?.itemCount ?: 0
            val hasHashTagInfo =
                fragment.activityViewModel.hashtagSource.value != null && position == 0
            val hasFollowCountInfo = fragment.activityViewModel.query.length > 0 && position == 0
            // The last position overall counts as the indicator, whichever child adapter supplies
            // it, which depends on the error adapter being added last.
            val isLoadingIndicator = position >= itemCount - 1
            return if (hasHashTagInfo || hasFollowCountInfo || isLoadingIndicator) 3 else 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            buttonSearchMenu.text = getString(R.string.refine_search)
            recyclerView.addItemDecoration(SpacingItemDecoration(1, 1))

            // Flips the follow state in the shared flow before the request runs, so the header
            // changes at once. If no hashtag is being followed, the click does nothing.
            val hashTagHeaderAdapter =
                HashtagHeaderAdapter {
                    activityViewModel.followedHashtag.value?.let { hashTag ->
                        activityViewModel.followedHashtag.update { hashTag.toggleFollow() }
                        // Launched in the activity view model's scope, so the follow request is
                        // not tied to this fragment's view lifecycle.
                        activityViewModel.viewModelScope.launch {
                            followHashtag(hashTag, activityViewModel)
                        }
                    }
                }

            val headerAdapter = DescriptionHeaderAdapter(
                object : CustomTextLinksTextView.TextLinkListener {
                    override fun onHashtagClicked(hashtag: String) {
                        val query = SearchQuery.createHashtagQuery(hashtag)
                        // Opens a new container activity whose title and only query come from the
                        // tapped hashtag.
                        ReviewsContainerActivity.Launcher.launch(
                            requireActivity(),
                            query.title,
                            listOf(query),
                            ""
                        )
                    }

                    override fun onUrlClicked(url: String) {
                        openUrl(requireActivity(), url)
                    }

                    override fun onMentionClicked(userId: String) {
                        NavigationDialog.newInstance(SarahNavigationType.UserDetail(userId))
                            .show(childFragmentManager, null)
                    }
                },
                activityViewModel.query
            )

            // The position comes from ReviewGridAdapter and is passed on as the timeline's start
            // position, together with the current search queries as the paging type.
            val adapter: ReviewGridAdapter =
                ReviewGridAdapter { position ->
                    val pagingType =
                        ReviewsPagingType.Search(activityViewModel.searchQueries)
                    // The timeline is added rather than replacing anything, so the grid stays
                    // underneath in R.id.container.
                    childFragmentManager.beginTransaction()
                        .add(
                            R.id.container,
                            TimelineReviewsFragment().apply {
                                arguments = bundleOf(
                                    "paging_type" to pagingType,
                                    "start_position" to position
                                )
                            },
                            "tag_timeline_reviews"
                        )
                        .commit()
                    buttonSearchMenu.visibility = View.GONE

                    // Logs the event only when a hashtag source is set, using its id.
                    activityViewModel.hashtagSource.value?.let { hashtag ->
                        eventLogger.log(
                            AnalyticsEvent.No30,
                            mapOf("Id" to hashtag.id.toString())
                        )
                    }
                }

            val errorStateAdapter = ErrorStateAdapter { reviewsViewModel.retry() }

            // This order fixes the positions: the hashtag header comes first and the error adapter
            // last, which is what ReviewsSpanSizeLookup assumes.
            val concatAdapter =
                ConcatAdapter(hashTagHeaderAdapter, headerAdapter, adapter, errorStateAdapter)

            val recyclerView = recyclerView
            recyclerView.adapter = concatAdapter
            // If the layout manager is not a GridLayoutManager, no span lookup is set and every
            // item takes the default span.
            val layoutManager = recyclerView.layoutManager as? GridLayoutManager
            val spanSizeLookup = layoutManager?.let {
                ReviewsSpanSizeLookup(recyclerView, this@GridReviewsFragment)
            }
            layoutManager?.spanSizeLookup = spanSizeLookup

            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // With the first visible item at position 3 and dy of 0 or more, the button is
                    // hidden. At position 2, or whenever dy is negative (scrolling up), it is
                    // shown.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Hide the search menu button past the first row while scrolling down.
                        val firstVisiblePosition =
                            (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
                        binding.buttonSearchMenu.visibility =
                            if (firstVisiblePosition >= 3 && dy >= 0) View.GONE else View.VISIBLE
                    }
                }
            )

            // Asks the view model for the next page whenever the listener finds the list close to
            // its end.
            recyclerView.addOnScrollListener(
                EndlessScrollListener(
                    recyclerView = binding.recyclerView, onNearEnd = reviewsViewModel::loadNextPage
                )
            )

            refreshLayout.setOnRefreshListener { reviewsViewModel.refresh() }
            buttonSearchMenu.setOnClickListener { ReviewsFilterContainerActivity.start(requireContext()) }

            // repeatOnLifecycle cancels both collectors when the view drops below STARTED and
            // restarts them when it returns, so updates never reach a stopped view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        activityViewModel.hashtagSource.collect { hashTag ->
                            with(binding.recyclerView) {
                                // The header adapter is found again from the RecyclerView's
                                // current adapter rather than from the local variable. That works
                                // whether the adapter is the ConcatAdapter or a bare header
                                // adapter.
                                val hashtagHeaderAdapter =
                                    when (val currentAdapter = this.adapter) {
                                        is ConcatAdapter -> {
                                            currentAdapter.adapters.filterIsInstance<HashtagHeaderAdapter>()
                                                .firstOrNull()
                                        }

                                        else -> {
                                            currentAdapter as? HashtagHeaderAdapter
                                        }
                                    }
                                hashtagHeaderAdapter?.apply {
                                    this.hashtag = hashTag
                                    // Every emission, including a null hashtag, redraws the whole
                                    // header adapter.
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    launch {
                        // combinedState is unpacked into the refresh flag, the review items and
                        // the network state for the footer.
                        reviewsViewModel.combinedState.collect { (isRefreshing, items, networkState) ->
                            binding.refreshLayout.isRefreshing = isRefreshing

                            with(binding.recyclerView) {
                                val reviewGridAdapter = when (val currentAdapter = this.adapter) {
                                    is ConcatAdapter -> {
                                        currentAdapter.adapters.filterIsInstance<ReviewGridAdapter>()
                                            .firstOrNull()
                                    }

                                    else -> {
                                        currentAdapter as? ReviewGridAdapter
                                    }
                                }
                                // If no ReviewGridAdapter is found, the items are dropped for this
                                // emission.
                                reviewGridAdapter?.setItems(items)
                                val errorStateAdapter = when (val currentAdapter = this.adapter) {
                                    is ConcatAdapter -> {
                                        currentAdapter.adapters.filterIsInstance<ErrorStateAdapter>()
                                            .firstOrNull()
                                    }

                                    else -> {
                                        currentAdapter as? ErrorStateAdapter
                                    }
                                }
                                errorStateAdapter?.setState(networkState)
                            }
                            // Runs after each state emission and overrides any choice the scroll
                            // listener made. An empty result hides the button and a non-empty one
                            // shows it, whatever the scroll position.
                            binding.buttonSearchMenu.visibility =
                                if (items.isNotEmpty()) {
                                    View.VISIBLE
                                } else View.GONE
                        }
                    }
                }
            }
        }
    }

    companion object
}
