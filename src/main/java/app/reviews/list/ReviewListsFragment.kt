/*
 * Shows a user's review lists inside a parent screen by joining a ReviewListAdapter and an
 * ErrorStateAdapter in one ConcatAdapter on a swipe-to-refresh RecyclerView. Taps, retries, scroll
 * paging and pull-to-refresh are passed to ReviewListsViewModel. Two collectors, started with the
 * view lifecycle, push the view model's list state and update state back into the adapters, the
 * empty placeholder, a progress dialog and a Snackbar. Opening a review search reads the loaded
 * user from the parent fragment's UserDetailViewModel.
 */
package app.reviews.list

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.ConcatAdapter
import app.navigation.fetch.NavigationDialog
import app.paging.ErrorStateAdapter
import app.viewbinding.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.torlanix.android.R
import app.databinding.SwipeListBinding as FragmentReviewListsBinding
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.SarahNavigationType
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.SearchType
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.User
import com.torlanix.android.ui.drafts.DraftsActivity
import com.torlanix.android.ui.reviews.group.ReviewListsViewModel
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity
import com.torlanix.android.ui.users.detail.UserDetailViewModel
import analytics.EndlessScrollListener
import analytics.ErrorDialogs
import analytics.EventLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReviewListsFragment : ReviewsBaseFragment() {

    private val binding: FragmentReviewListsBinding by viewBinding()

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Only the updateState collector uses this dialog; being lateinit, it must be assigned before
     * that flow emits, or the first dismiss or show throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: AlertDialog

    private val viewModel: ReviewListsViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this child reads the same UserDetailViewModel instance the
     * parent fills rather than a fresh one with no user.
     */
    private val parentViewModel: UserDetailViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listAdapter = ReviewListAdapter(object : ReviewListAdapter.Listener  {
            override fun onHashtagClick(hashtag: Hashtag) {
                viewModel.updateHashtag(hashtag)
            }

            override fun onDraftsClick() {
                DraftsActivity.Launcher.start(requireActivity(), false)
                eventLogger.logEvent(AnalyticsEvent.No133, null)
            }

            override fun onHashtagsEditClick() {
                NavigationDialog.newInstance(SarahNavigationType.HashtagsEdit).show(childFragmentManager, null)
            }

            override fun onShowReviews(query: String?, title: String) {
                // Only available once the parent screen has loaded its user
                val userData = (parentViewModel.state.value as? FetchRequestState.Success<*>)?.data as Pair<*, *>? ?: return
                val loadedUser = userData.first as User
                val searchQueries = SearchQuery.createUserReviewsQueries(
                    requireContext(),
                    loadedUser.displayName ?: "",
                    query,
                )
                val type = SearchType.UserReviews(loadedUser.id, loadedUser.username)
                SearchResultsContainerActivity.Starter.start(requireActivity(), type, searchQueries, null)
            }
        })
        val errorAdapter = ErrorStateAdapter { viewModel.retry() }

        // Order matters: the review items come first and the error or loading row follows them, so
        // that row sits at the bottom where paging happens.
        val concatAdapter = ConcatAdapter(listAdapter, errorAdapter)

        with(binding.recyclerView) {
            adapter = concatAdapter
            addOnScrollListener(
                EndlessScrollListener(this) {
                    viewModel.loadMore()
                }
            )
        }
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        viewLifecycleOwner.lifecycleScope.launch {
            // whenStarted suspends the block while the view is below STARTED, so neither collector
            // touches views while the fragment is stopped, and the scope is cancelled with the
            // view.
            viewLifecycleOwner.whenStarted {
                launch {
                    // The state is destructured by component order into refresh flag, review lists
                    // and network state.
                    viewModel.state.collect { (refreshing, reviewLists, networkState) ->

                        binding.swipeRefresh.isRefreshing = refreshing

                        // The adapters may be wrapped in a ConcatAdapter
                        val adapter = binding.recyclerView.adapter
                        (if (adapter is ConcatAdapter) {
                            // The adapter is looked up from the RecyclerView on each emission, so
                            // this works whether or not it is wrapped in a ConcatAdapter.
                            adapter.adapters.filterIsInstance<ReviewListAdapter>().firstOrNull()
                        } else {
                            adapter as? ReviewListAdapter
                        })?.setItems(reviewLists)

                        val adapter_ = binding.recyclerView.adapter
                        (if (adapter_ is ConcatAdapter) {
                            adapter_.adapters.filterIsInstance<ErrorStateAdapter>().firstOrNull()
                        } else {
                            adapter_ as? ErrorStateAdapter
                        })?.apply {
                            setState(networkState)
                        }
                        // The empty view shows only when there are no lists and the network is
                        // Idle; an empty list while loading or failing keeps it hidden, so it does
                        // not flash before data arrives.
                        binding.containerEmpty.visibility = if (reviewLists.isEmpty() &&
                            networkState == NetworkState.Idle
                            )
                            View.VISIBLE
                        else
                            View.GONE
                    }
                }

                launch {
                    viewModel.updateState.collect { state ->
                        when (state) {
                            is UpdateRequestState.Idle -> {
                                progressDialog.dismiss()
                            }
                            is UpdateRequestState.Loading -> {
                                progressDialog.show()
                            }
                            is UpdateRequestState.Success -> {
                                progressDialog.dismiss()
                                with(Snackbar.make(binding.root, resources.getString(R.string.hashtag_x_is_added, state.data.name), Snackbar.LENGTH_SHORT)) {
                                    val textView = view.findViewById<TextView>(R.id.snackbar_text)
                                    textView?.setTextColor(Color.WHITE)
                                    show()
                                }

                                // Resetting to Idle after the Snackbar keeps the same Success from
                                // showing again if the flow hands its latest value to a restarted
                                // collector.
                                viewModel.mutableUpdateState.update { UpdateRequestState.Idle }

                            }
                            is UpdateRequestState.Error -> {
                                progressDialog.dismiss()
                                ErrorDialogs.show(requireActivity(), state.e)
                                // The error is likewise cleared to Idle after its dialog, so one
                                // failure produces one dialog.
                                viewModel.mutableUpdateState.update { UpdateRequestState.Idle }
                            }
                        }
                    }
                }
            }
        }

    }

    companion object
}
