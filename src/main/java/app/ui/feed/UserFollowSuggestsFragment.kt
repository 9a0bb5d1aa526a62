/*
 * Runs an onboarding step that lists suggested users to follow, pages them in on scroll and offers
 * retry on failure. The RecyclerView's ConcatAdapter pairs a suggestion list with an error/state
 * row, and both are fed from suggestsViewModel's state flow. The action button stays disabled
 * until a suggestion is followed, and pressing it advances the activity-scoped onboarding flow.
 */
package app.ui.feed

import app.viewbinding.viewBinding

import android.os.Bundle
import android.view.View
import analytics.EndlessScrollListener
import analytics.EventLogger
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.paging.ErrorStateAdapter
import app.paging.DividerItemDecoration
import app.databinding.ButtonRecyclerBinding as FragmentUserFollowSuggestsBinding
import com.torlanix.android.ui.users.index.UserFollowSuggestsViewModel
import com.torlanix.android.ui.users.onboarding.OnboardingViewModel
import kotlinx.coroutines.launch
import util.findAdapter

class UserFollowSuggestsFragment: BaseFragment() {
    lateinit var eventLogger: EventLogger

    /**
     * Shares the onboarding view model owned by the activity that hosts the steps, so stepping
     * forward here advances its flow.
     */
    private val onboardingViewModel: OnboardingViewModel by viewModels(ownerProducer = { requireActivity() })
    private val suggestsViewModel: UserFollowSuggestsViewModel by viewModels()

    private val binding: FragmentUserFollowSuggestsBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.run {
            addItemDecoration(DividerItemDecoration(requireContext()))
            // Scrolling toward the end asks the view model for the next page of suggestions.
            addOnScrollListener(EndlessScrollListener(this) { suggestsViewModel.loadNextPage() })
        }
        val userAdapter = UserFollowSuggestAdapter { user ->
            suggestsViewModel.onFollowClick(user)
        }
        val errorAdapter = ErrorStateAdapter { suggestsViewModel.retry() }
        // User rows come first and the state row follows them; later updates find each adapter by
        // its type.
        binding.recyclerView.adapter = ConcatAdapter(userAdapter, errorAdapter)

        binding.buttonAction.setOnClickListener {
            onboardingViewModel.stepForward()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts from the latest
            // state on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The first component of the state is not used here.
                suggestsViewModel.suggestsStateFlow.collect { (_, suggests, networkState) ->
                    val userAdapter = binding.recyclerView.adapter.findAdapter<UserFollowSuggestAdapter>()
                    userAdapter?.setItems(suggests)
                    // Continuing is only possible once at least one suggested user is followed
                    binding.buttonAction.isEnabled = suggests.any { it.user.followed }

                    val errorAdapter = binding.recyclerView.adapter.findAdapter<ErrorStateAdapter>()
                    // The network state drives the trailing row, whose retry action calls
                    // suggestsViewModel.retry.
                    errorAdapter?.setState(networkState)
                }
            }
        }
    }
}
