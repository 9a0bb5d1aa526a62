/*
 * Shows a paged, swipe-to-refresh list of hashtags from HashtagsViewModel. onViewCreated reads two
 * flags from the arguments that newInstance writes. It chains the list adapters into one
 * ConcatAdapter, then feeds uiState into them while the view is at least STARTED.
 * HashtagActionHandler routes row actions. A selection either goes back to the host activity or
 * opens a reviews screen, and a follow tap goes to the view model.
 */
package adapters

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import analytics.EndlessScrollListener
import com.torlanix.android.R
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.repository.hashtags.HashtagsPagingSourceType
import com.torlanix.android.ui.hashtags.index.HashtagsViewModel
import com.torlanix.android.ui.reviews.index.ReviewsContainerActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SwipeListBindingBase as FragmentHashtagsBinding
import app.viewbinding.viewBinding
import kotlinx.coroutines.launch
import app.paging.ErrorStateAdapter
import app.paging.DividerItemDecoration

@AndroidEntryPoint
class HashtagsFragment : Hilt_HashtagsFragment() {

    interface HashtagSelectionListener {
        fun onHashtagSelected(hashtag: Hashtag)
    }

    private val binding: FragmentHashtagsBinding by viewBinding()
    private val viewModel: HashtagsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was built without a bundle, and newInstance
        // always sets one. A missing key reads as false.
        val fromEditScreen = requireArguments().getBoolean(ARG_FROM_HASHTAG_EDIT_SCREEN)
        val isMyFollowingPage = requireArguments().getBoolean(ARG_IS_MY_FOLLOWING_PAGE)

        // The empty message depends on the view model's source type, not on these flags: the
        // Following type gets its own text.
        binding.textEmpty.text = when (viewModel.sourceType) {
            is HashtagsPagingSourceType.Following -> getString(R.string.message_empty_title_following_hashtags)
            else -> getString(R.string.message_empty_title_hashtags)
        }

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        DividerItemDecoration(requireContext()).also {
            binding.recyclerView.addItemDecoration(it)
        }

        // The search row exists only on the my-following page. It opens the search dialog with the
        // edit-screen flag forced to false.
        val searchAdapter = SearchHashtagAdapter {
            SearchHashtagDialogFragment().apply {
                arguments = bundleOf(ARG_FROM_HASHTAG_EDIT_SCREEN to false)
            }.show(parentFragmentManager, null)
        }
        val hashtagAdapter = CandidateHashtagAdapter2(
            fromEditScreen,
            HashtagActionHandler(fromEditScreen, this),
        )

        // retries loading after an error
        val errorAdapter = ErrorStateAdapter { viewModel.retry() }
        // Adapter order sets row order: the optional search header first, then the hashtags, with
        // the error footer always last.
        binding.recyclerView.adapter = if (isMyFollowingPage) {
            ConcatAdapter(searchAdapter, hashtagAdapter, errorAdapter)
        } else {
            ConcatAdapter(hashtagAdapter, errorAdapter)
        }

        // Scrolling near the end asks the view model for the next page. The view model decides
        // whether more pages exist.
        binding.recyclerView.addOnScrollListener(EndlessScrollListener(binding.recyclerView) { viewModel.loadNextPage() })
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // binding is only touched while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { (isRefreshing, hashtags, networkState) ->
                    binding.swipeRefreshLayout.isRefreshing = isRefreshing
                    // Each adapter is found by its type inside the ConcatAdapter. A plain adapter
                    // of that type is also accepted.
                    val adapters = binding.recyclerView.adapter as? ConcatAdapter
                    (adapters?.adapters?.filterIsInstance<CandidateHashtagAdapter2>()?.firstOrNull() ?: (binding.recyclerView.adapter as? CandidateHashtagAdapter2))?.setItems(hashtags)
                    (adapters?.adapters?.filterIsInstance<ErrorStateAdapter>()?.firstOrNull() ?: (binding.recyclerView.adapter as? ErrorStateAdapter))?.setState(networkState)
                    // The empty text shows only when there are no items and the network state is
                    // Idle. For example, an empty list with an error shows just the error footer.
                    binding.textEmpty.visibility = if (hashtags.isEmpty() && networkState == NetworkState.Idle) View.VISIBLE else View.GONE
                }
            }
        }
    }

    class HashtagActionHandler(
        private val fromEditScreen: Boolean,
        private val fragment: HashtagsFragment,
    ) : CandidateHashtagAdapter2.HashtagActionListener {
        override fun onHashtagSelect(hashtag: Hashtag) {
            // In edit mode the host activity must implement HashtagSelectionListener, or the pick
            // is dropped. An enclosing DialogFragment is dismissed either way.
            if (fromEditScreen) {
                (fragment.activity as? HashtagSelectionListener)?.onHashtagSelected(hashtag)
                (fragment.parentFragment as? DialogFragment)?.dismiss()
            } else {
                val query = SearchQuery.createHashtagQuery(hashtag.name)
                // A single hashtag query is built, and its title becomes the reviews screen title.
                ReviewsContainerActivity.Launcher.launch(fragment.requireActivity(), query.title, listOf(query), "")
            }
        }

        override fun onHashtagFollow(hashtag: Hashtag) {
            // A nested class may read the outer fragment's private viewModel, which is what this
            // call relies on.
            fragment.viewModel.onFollowClicked(hashtag)
        }
    }

    companion object {
        private const val ARG_SOURCE_TYPE = "source_type"
        private const val ARG_FROM_HASHTAG_EDIT_SCREEN = "from_hashtag_edit_screen"
        private const val ARG_IS_MY_FOLLOWING_PAGE = "is_my_following_page"

        /**
         * sourceType must be a type that bundleOf accepts, such as Parcelable or Serializable, or
         * bundleOf throws IllegalArgumentException.
         */
        fun newInstance(sourceType: HashtagsPagingSourceType, fromEditScreen: Boolean, isMyFollowingPage: Boolean): HashtagsFragment {
            return HashtagsFragment().apply {
                arguments = bundleOf(
                    ARG_SOURCE_TYPE to sourceType,
                    ARG_FROM_HASHTAG_EDIT_SCREEN to fromEditScreen,
                    ARG_IS_MY_FOLLOWING_PAGE to isMyFollowingPage,
                )
            }
        }
    }
}
