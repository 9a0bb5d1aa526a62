/*
 * Shows a user's clips as a paged list. State flows one way: the view model's uiState is collected
 * while the view is started. It drives the refresh spinner, the tag-group rows, the error row and
 * the empty message. Scrolling near the end, swipe-to-refresh and the error row's retry all call
 * back into the view model. Taps open search or review screens, with queries built from the user
 * id and the user name.
 */
package app.clipped.adapter

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import analytics.EndlessScrollListener
import app.databinding.SwipeRecyclerBinding2
import app.paging.ErrorStateAdapter
import app.viewbinding.viewBinding
import com.torlanix.android.R
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.SearchType
import com.torlanix.android.model.TagGroup
import com.torlanix.android.ui.menus.group.ClippedTagGroupsViewModel
import com.torlanix.android.ui.reviews.index.ReviewsContainerActivity
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity
import com.torlanix.android.ui.users.detail.UserDetailFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The clips page of a profile: a row of all the user's clips, then the clips grouped by tag group.
 * Reads the user from its "user_id" argument.
 */
@AndroidEntryPoint
class ClippedTagGroupsFragment : Hilt_ClippedTagGroupsFragment(R.layout.fragment_clipped_tag_groups) {
    val viewModel: ClippedTagGroupsViewModel by viewModels()

    // fragment_clipped_tag_groups: container is the message shown when the user has no clips.
    private val binding: SwipeRecyclerBinding2 by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "user_id" reads as 0L, Bundle's default. requireArguments throws only when the
        // fragment has no arguments at all.
        val userId = requireArguments().getLong("user_id")

        val tagGroupAdapter = ClippedTagGroupAdapter(object : ClippedTagGroupAdapter.ClippedTagGroupListener {
            override fun onAllClipsClick() {
                // Runs at tap time, so userName() reads whatever the profile has loaded by then.
                val query = SearchQuery.createUserClipsQuery(requireContext(), userName(), userId)
                SearchResultsContainerActivity.start(requireActivity(), SearchType.Menus, listOf(query), null)
            }

            override fun onTagGroupClick(tagGroup: TagGroup) {
                val name = tagGroup.name.orEmpty()
                val query = SearchQuery.createTagGroupQuery(name, tagGroup.id.toString())
                ReviewsContainerActivity.Launcher.launch(requireActivity(), name, listOf(query), "")
            }
        })
        val errorAdapter = ErrorStateAdapter { viewModel.retry() }
        // The error row comes after every tag-group row.
        binding.recyclerView.adapter = ConcatAdapter(tagGroupAdapter, errorAdapter)
        binding.recyclerView.addOnScrollListener(EndlessScrollListener(binding.recyclerView) {
            viewModel.loadNextPage()
        })
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns,
            // so no updates reach a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The destructuring follows the component order of uiState: the loading flag, then
                // the items, then the network state.
                viewModel.uiState.collect { (isLoading, items, networkState) ->
                    binding.swipeRefreshLayout.isRefreshing = isLoading
                    tagGroupAdapter.setItems(items)
                    errorAdapter.setState(networkState)
                    // The empty message shows only once a load has finished with nothing in it.
                    binding.container.isVisible = items.isEmpty() && !isLoading && networkState is NetworkState.Idle
                }
            }
        }
    }

    /**
     * The name that titles the clips search: the profile's user, as the profile has loaded it.
     */
    private fun userName(): String {
        val profile = parentFragment as? UserDetailFragment
        val state = profile?.viewModel?.state?.value as? FetchRequestState.Success
        // Outside a UserDetailFragment, or before its state is a Success, every step yields null
        // and the name is empty.
        return state?.data?.first?.username.orEmpty()
    }
}
