/*
 * Shows a scrolling list of users, with an optional search row on top, user rows in the middle and
 * an error footer with retry at the bottom. Swipe-to-refresh, scrolling, row clicks and follow
 * taps all go to the view model. While the view is started, the fragment collects the view model's
 * UI state. Each state updates the refresh spinner, the user rows and the footer. It also shows
 * the empty-state container that matches the list's source type.
 */
package com.torlanix.android.ui.users.index

import analytics.EndlessScrollListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.viewBinding
import app.paging.ErrorStateAdapter
import app.paging.DividerItemDecoration
import app.ui.feed.SearchUserAdapter
import app.databinding.FollowListBindingBase as FragmentUsersBinding
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.User
import com.torlanix.android.repository.users.UsersPagingSourceType
import com.torlanix.android.ui.users.detail.UserDetailActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Build instances with newInstance, because onViewCreated calls requireArguments(), which throws
 * when no arguments bundle was set.
 */
class UsersFragment : Hilt_UsersFragment() {

    private val viewModel: UsersViewModel by viewModels()
    private val binding by viewBinding<FragmentUsersBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        binding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(requireContext()))

            // The search row exists only on the user's own following page; in every other case it
            // stays null, and listOfNotNull below drops it.
            val searchAdapter: RecyclerView.Adapter<*>? =
                if (requireArguments().getBoolean(EXTRA_IS_MY_FOLLOWING_PAGE)) {
                    SearchUserAdapter { requireActivity().startActivity(Intent(requireActivity(), UserSearchActivity::class.java)) }
                } else {
                    null
                }

            // A row click opens the detail screen by user id. A follow tap only asks the view
            // model to toggle, and the new state comes back through uiState.
            val userAdapter = UserListAdapter(viewModel.currentUserId, object : UserListAdapter.UserClickListener {
                override fun onItemClick(user: User) {
                    UserDetailActivity.Launcher.launch(requireActivity(), user.id)
                }

                override fun onFollowClick(user: User) {
                    viewModel.toggleFollowing(user)
                }
            })

            val errorAdapter = ErrorStateAdapter { viewModel.retry() }

            // The order of this list sets the order on screen: search row, then users, then the
            // error footer.
            val adapters: List<RecyclerView.Adapter<*>> = listOfNotNull(searchAdapter, userAdapter, errorAdapter)
            adapter = ConcatAdapter(ConcatAdapter.Config.DEFAULT, adapters)

            addOnScrollListener(EndlessScrollListener(this) { viewModel.loadNextPage() })
        }

        // The collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed, and whenStarted suspends it while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                viewModel.uiState.collect { (isRefreshing, items, networkState) ->
                    binding.swipeRefreshLayout.isRefreshing = isRefreshing
                    // The recycler's adapter is the ConcatAdapter set above, so its
                    // UserListAdapter child gets the items; if no such child is found, the safe
                    // call skips the update.
                    binding.recyclerView.adapter.let { adapter ->
                        when (adapter) {
                            is UserListAdapter -> adapter.setItems(items)
                            is ConcatAdapter -> adapter.adapters.firstNotNullOfOrNull { it as? UserListAdapter }?.setItems(items)
                            else -> {
                            }
                        }
                    }
                    // The same lookup finds the ErrorStateAdapter child, which receives the
                    // network state.
                    binding.recyclerView.adapter.let { adapter ->
                        when (adapter) {
                            is ErrorStateAdapter -> adapter.setState(networkState)
                            is ConcatAdapter -> adapter.adapters.firstNotNullOfOrNull { it as? ErrorStateAdapter }?.setState(networkState)
                            else -> {
                            }
                        }
                    }
                    // Empty-state views appear only for an empty list with no request in progress
                    val isNoItem = items.isEmpty() && networkState == NetworkState.Idle
                    // Each source type has its own empty view. For example, an empty Followers
                    // list with an Idle state shows only containerNoFollowers.
                    binding.containerNoFollowers.isVisible =
                        isNoItem && (viewModel.sourceType is UsersPagingSourceType.Followers)
                    binding.containerNoFollowingUsers.isVisible =
                        isNoItem && (viewModel.sourceType is UsersPagingSourceType.Followings)
                    binding.containerNoSearchResults.isVisible =
                        isNoItem && (viewModel.sourceType is UsersPagingSourceType.Keyword)
                }
            }
        }
    }

    companion object {

        fun newInstance(
            sourceType: UsersPagingSourceType,
            isMyFollowingPage: Boolean
        ) = UsersFragment().apply {
            // bundleOf throws IllegalArgumentException if sourceType is not a value type a Bundle
            // can hold.
            arguments = bundleOf(
                "source_type" to sourceType,
                EXTRA_IS_MY_FOLLOWING_PAGE to isMyFollowingPage
            )
        }

        /**
         * This single key is used both to write the flag in newInstance and to read it in
         * onViewCreated.
         */
        private const val EXTRA_IS_MY_FOLLOWING_PAGE = "is_my_following_page"
    }

}
