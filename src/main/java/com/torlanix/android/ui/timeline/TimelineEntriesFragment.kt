/*
 * Shows a paged timeline in a RecyclerView and routes each tap on an entry to navigation, a view
 * model action or an analytics event. Scrolling near the end asks the view model for the next
 * page, pull-to-refresh asks it to reload, and the error row's retry button calls its retry. While
 * the view is at least started, every emission of the view model's uiState updates the refresh
 * spinner, gives the entries to the timeline adapter and gives the network state to the error
 * adapter.
 */
package com.torlanix.android.ui.timeline

import app.viewbinding.viewBinding

import analytics.EndlessScrollListener
import analytics.EventLogger
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import base.BaseFragment
import com.torlanix.android.R
import app.databinding.SearchButtonBinding as FragmentTimelineEntriesBinding
import app.viewbinding.viewBinding
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.model.Menu
import com.torlanix.android.model.Review
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.User
import com.torlanix.android.ui.menus.detail.MenuDetailActivity
import com.torlanix.android.ui.reviews.comments.ReviewCommentsActivity
import com.torlanix.android.ui.reviews.index.ReviewsContainerActivity
import com.torlanix.android.ui.users.detail.UserDetailActivity
import com.torlanix.android.ui.users.index.UserSearchActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.paging.ErrorStateAdapter

@AndroidEntryPoint
class TimelineEntriesFragment: BaseFragment(R.layout.fragment_timeline_entries) {
    private val viewModel: TimelineEntriesViewModel by viewModels()

    @Inject
    lateinit var eventLogger: EventLogger

    private val binding: FragmentTimelineEntriesBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter gets viewModel.prefsValue once, when the view is created; this fragment
        // never passes it a newer value.
        val timelineAdapter = TimelineAdapter(viewModel.prefsValue, object : TimelineAdapter.TimelineActionListener {
            override fun onHashtagClicked(name: String) {
                val searchQuery = SearchQuery.createHashtagQuery(name)
                // The hashtag becomes one query, and the query's title is also the title of the
                // opened screen.
                ReviewsContainerActivity.Launcher.start(requireActivity(), searchQuery.title, listOf(searchQuery), "")
            }

            // The follow buttons come here; the avatar and the user row open the detail screen.
            override fun onUserClicked(user: User) {
                viewModel.follow(user)
            }

            override fun onUserAvatarClicked(user: User) {
                UserDetailActivity.Launcher.start(requireActivity(), user.id)
            }

            override fun onReviewClicked(review: Review) {
                // Liking happens before the event is logged, and the event carries the review id
                // as a string.
                viewModel.like(review)

                eventLogger.log(AnalyticsEvent.No1, mapOf("LikedReviewId" to review.id.toString()))
            }

            override fun onMenuClicked(menu: Menu) {
                viewModel.clip(menu)

                eventLogger.log(AnalyticsEvent.No2, mapOf("ClippedMenuId" to menu.id.toString()))
            }

            override fun onMenuReviewClicked(menu: Menu, review: Review) {
                // Both the menu id and the whole tapped review go to the detail screen.
                MenuDetailActivity.Navigator.start(requireActivity(), menu.id, review)
            }

            override fun onReviewShared(review: Review) {
                // Sharing a review opens its comments screen rather than a share sheet, then logs
                // No3 with no parameters.
                ReviewCommentsActivity.Starter.start(requireActivity(), review)

                eventLogger.log(AnalyticsEvent.No3, null)
            }

            override fun onSearchQueryClicked(searchQuery: SearchQuery) {
                ReviewsContainerActivity.Launcher.start(requireActivity(), searchQuery.title, arrayListOf(searchQuery), "")

                eventLogger.log(AnalyticsEvent.No15, null)
            }

            override fun onMoreClicked() {
                // run makes the activity the receiver, so this is the Context the Intent needs.
                requireActivity().run {
                    startActivity(Intent(this, UserSearchActivity::class.java))
                }
            }
        })
        // Placed after the timeline adapter in the ConcatAdapter, so its state row shows below the
        // last entry.
        val errorAdapter = ErrorStateAdapter { viewModel.retry() }
        val adapter = ConcatAdapter(timelineAdapter, errorAdapter)
        binding.recyclerView.adapter = adapter

        // The lambda does not check whether a load is already running before it asks for the next
        // page.
        binding.recyclerView.addOnScrollListener(EndlessScrollListener(binding.recyclerView) {
            viewModel.loadNextPage()
        })

        binding.searchButton.setOnClickListener {
            SearchActivity.Launcher.start(requireActivity())
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        // Collecting through viewLifecycleOwner with repeatOnLifecycle(STARTED) stops when the
        // view stops and starts again when it restarts, so binding is never touched after the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The destructuring depends on the order of the state's components: loading flag,
                // entries, then network state.
                viewModel.uiState.collect { (isLoading, timelineEntries, networkState) ->
                    binding.refreshLayout.isRefreshing = isLoading

                    // The adapter is looked up again from the RecyclerView, whether it is a
                    // ConcatAdapter or a bare adapter; if no TimelineAdapter is found, the entries
                    // are silently dropped.
                    val innerAdapter = binding.recyclerView.adapter
                    val timelineAdapter = (
                            if (innerAdapter is ConcatAdapter) {
                                innerAdapter.adapters.filterIsInstance<TimelineAdapter>().firstOrNull()
                            } else {
                                innerAdapter as? TimelineAdapter
                            })
                    timelineAdapter?.setItems(timelineEntries)

                    val currentAdapter = binding.recyclerView.adapter
                    val errorAdapter = (
                            if (currentAdapter is ConcatAdapter) {
                                currentAdapter.adapters.filterIsInstance<ErrorStateAdapter>().firstOrNull()
                            } else {
                                currentAdapter as? ErrorStateAdapter
                            })
                    // The state is set on every emission, even when it has not changed.
                    errorAdapter?.setState(networkState)
                }
            }
        }
    }
}
