/*
 * Shows a pull-to-refresh list of reviews driven by a ReviewsViewModel that is shared with the
 * parent fragment. A ReviewItemBinder's listener sends likes, follows and menu-clip taps to the
 * view model, and opens user, hashtag search, comment and menu detail screens. A ConcatAdapter
 * places that binder before an ErrorStateAdapter, whose retry action calls the view model. While
 * the view is started, each uiState emission sets the refresh spinner, replaces the review items
 * and updates the error state.
 */
package com.torlanix.android.ui.reviews.index

import app.paging.ErrorStateAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.ConcatAdapter
import app.databinding.SwipeRefreshListBinding as FragmentTimelineReviewsBinding
import com.torlanix.android.model.Menu
import com.torlanix.android.model.Review
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.User
import com.torlanix.android.ui.custome.ReviewDetailView
import com.torlanix.android.ui.menus.detail.MenuDetailActivity
import com.torlanix.android.ui.reviews.comments.ReviewCommentsActivity
import com.torlanix.android.ui.users.detail.UserDetailActivity
import app.viewbinding.viewBinding
import kotlinx.coroutines.launch
import app.reviews2.ReviewItemBinder
import app.reviews2.TimelineReviewsFragmentBase
import analytics.EndlessScrollListener

internal class TimelineReviewsFragment : TimelineReviewsFragmentBase() {

    private val binding: FragmentTimelineReviewsBinding by viewBinding()
    /**
     * The view model is scoped to the parent fragment, so sibling fragments under that parent
     * share one instance and its state.
     */
    private val viewModel: ReviewsViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = binding.recyclerView
        val binder = ReviewItemBinder(
            viewModel.prefsValue,
            object : ReviewDetailView.ReviewDetailListener {
                // A tap on the review body goes to likeClicked, not to a detail screen.
                override fun onReviewClicked(review: Review) {
                    viewModel.likeClicked(review)
                }

                override fun onFollowClicked(user: User) {
                    viewModel.followUserClicked(user)
                }

                override fun onUserClicked(user: User) {
                    UserDetailActivity.Launcher.start(requireActivity(), user.id)
                }

                override fun onHashtagClicked(hashTag: String) {
                    // The search opens in a new reviews container that holds only this hashtag
                    // query and uses the query's title as the screen title.
                    val query = SearchQuery.createHashtagQuery(hashTag)
                    ReviewsContainerActivity.start(
                        requireActivity(),
                        query.title,
                        listOf(query),
                        ""
                    )
                }

                override fun onMoreCommentsClicked(review: Review) {
                    ReviewCommentsActivity.Starter.start(requireActivity(), review)
                }

                override fun onMenuClipped(menu: Menu, review: Review) {
                    MenuDetailActivity.Navigator.start(requireActivity(), menu.id, review)
                }

                override fun onMenuClicked(menu: Menu) {
                    viewModel.menuClipClicked(menu)
                }
            }
        )

        // Review rows come first and the error footer follows them, so the footer sits below the
        // list.
        val adapter = ConcatAdapter(binder, ErrorStateAdapter { viewModel.retry() })
        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(
            EndlessScrollListener(recyclerView) {
                viewModel.loadNextPage()
            }
        )

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        // The collection is tied to the view's lifecycle, not the fragment's, so it ends when the
        // view is destroyed. whenStarted suspends the block while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                // The state is destructured by position into loading flag, reviews and error type,
                // so the order of its components matters.
                viewModel.uiState.collect { (isLoading, reviews, errorType) ->
                    binding.swipeRefresh.isRefreshing = isLoading

                    // The adapter is either nested in a ConcatAdapter or set directly
                    val reviewAdapter = if (binding.recyclerView.adapter is ConcatAdapter) {
                        (binding.recyclerView.adapter as? ConcatAdapter)
                            ?.getAdapters()
                            ?.filterIsInstance<ReviewItemBinder>()
                            ?.firstOrNull()
                    } else {
                        binding.recyclerView.adapter as? ReviewItemBinder
                    }

                    // The item count before the update marks the first load. For example, 0 before
                    // and 20 after scrolls to start_position, while 20 before leaves the scroll
                    // alone. An empty emission keeps the count at 0, so the next emission scrolls
                    // again.
                    val beforeItemCount = reviewAdapter?.items?.size ?: 0
                    reviewAdapter?.setItems(reviews)

                    // Jump to the requested position on the first load only
                    if (beforeItemCount == 0) {
                        val tappedPosition =
                            requireArguments().getInt("start_position")
                        binding.recyclerView.scrollToPosition(tappedPosition)
                    }

                    // The error footer is found the same way as the review binder, so a missing
                    // adapter simply skips the state update.
                    val errorAdapter = if (binding.recyclerView.adapter is ConcatAdapter) {
                        (binding.recyclerView.adapter as? ConcatAdapter)
                            ?.getAdapters()
                            ?.filterIsInstance<ErrorStateAdapter>()
                            ?.firstOrNull()
                    } else {
                        binding.recyclerView.adapter as? ErrorStateAdapter
                    }

                    errorAdapter?.setState(errorType)
                }
            }
        }
    }

    companion object
}
