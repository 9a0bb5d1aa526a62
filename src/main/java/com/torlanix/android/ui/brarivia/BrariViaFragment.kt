/*
 * Shows an award together with a list of users in one RecyclerView, and switches a ViewAnimator
 * between content, loading and error views as the view model's fetch state changes. Two adapters
 * are joined in a ConcatAdapter, with the award adapter placed first. Swipe and reconnect actions
 * both call the view model's fetchAwards. Two flows are collected only while the view is at least
 * STARTED, and follow taps update the list before followClicked is launched.
 */
package com.torlanix.android.ui.brarivia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.SwipeRefreshBinding2 as FragmentBrariViaBinding
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.User
import com.torlanix.android.ui.users.detail.UserDetailActivity
import app.viewbinding.viewBinding
import kotlinx.coroutines.launch
import app.brarivia.BrariViaFragmentBase
import app.brarivia.UserAwardAdapter
import app.brarivia.followClicked

class BrariViaFragment : BrariViaFragmentBase() {

    private val binding: FragmentBrariViaBinding by viewBinding()
    private val viewModel: BrariViaViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        val userAwardAdapter = UserAwardAdapter()
        val userAwardListAdapter = UserAwardListAdapter(object : UserAwardListAdapter.UserAwardListener {
            override fun onFollowClick(user: User) {
                // The toggled copy is passed to applyUserToAwards synchronously, before
                // followClicked is launched, so this list update never waits on that coroutine.
                viewModel.applyUserToAwards(user.toggleFollow())
                // This runs in viewModelScope, not the fragment's scope, so it is not cancelled
                // when this view is destroyed.
                viewModel.viewModelScope.launch {
                    followClicked(user, viewModel)
                }
            }

            override fun onUserClick(user: User) {
                UserDetailActivity.Launcher.launch(requireContext(), user.id)
            }
        })
        // The award adapter comes first, so its row sits above the user rows.
        binding.recyclerView.adapter = ConcatAdapter(userAwardAdapter, userAwardListAdapter)

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The refresh indicator's flag goes up, so the fetch's end brings it down again.
            viewModel.followedState.value = true
            viewModel.fetchAwards()
        }
        binding.networkErrorLayout.reconnectButton.setOnClickListener {
            // Unlike a swipe, reconnect leaves followedState untouched, so the swipe indicator is
            // not raised here.
            viewModel.fetchAwards()
        }
        // repeatOnLifecycle launches the block in a new coroutine every time the
        // lifecycle is in the STARTED state (or above) and cancels it when it's STOPPED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.followedStateFlow.collect {
                        // The swipe indicator mirrors followedStateFlow, and fetchAwards is
                        // expected to reset it when a fetch ends.
                        binding.swipeRefreshLayout.isRefreshing = it
                    }
                }
                launch {
                    viewModel.awardsFlow.collect {
                        when (it) {
                            is FetchRequestState.Loading -> {
                                // Loading shows child 1, Success shows child 0 and Error shows
                                // child 2, so these indices must match the order of the
                                // ViewAnimator's children in the layout.
                                binding.viewAnimator.displayedChild = 1
                            }
                            is FetchRequestState.Success -> {
                                binding.viewAnimator.displayedChild = 0
                                // The award may be null; users goes straight to the list adapter.
                                val (award, users) = it.data
                                // The adapter may be wrapped in a ConcatAdapter or set directly.
                                val widgetAdapter = binding.recyclerView.adapter
                                // The first UserAwardAdapter found by type is used; if none is
                                // attached, the result is null and the update below is skipped
                                // without error.
                                val awardAdapter = if (widgetAdapter is ConcatAdapter) {
                                    widgetAdapter.adapters.filterIsInstance<UserAwardAdapter>()
                                        .firstOrNull()
                                } else {
                                    widgetAdapter as? UserAwardAdapter
                                }
                                // A null award gives an empty list, which removes the award row. A
                                // present award gives exactly one item.
                                awardAdapter?.setItems(award?.let { listOf(award) } ?: emptyList())
                                val listAdapter = binding.recyclerView.adapter
                                val awardListAdapter = if (listAdapter is ConcatAdapter) {
                                    listAdapter.adapters.filterIsInstance<UserAwardListAdapter>()
                                        .firstOrNull()
                                } else {
                                    listAdapter as? UserAwardListAdapter
                                }
                                // Like the award adapter above, this one is found by type, and
                                // nothing happens if it is missing.
                                awardListAdapter?.setItems(users)
                            }
                            is FetchRequestState.Error -> {
                                binding.viewAnimator.displayedChild = 2
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

    }

}
