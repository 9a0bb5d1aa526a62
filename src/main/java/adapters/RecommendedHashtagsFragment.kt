/*
 * Shows a wrapping grid of candidate hashtags during onboarding, lets the user follow them, and
 * then moves on. Follow taps, retries and scroll-to-end go to HashtagsViewModel. Its uiState is
 * collected while the view is started and pushed into the candidate and error-state adapters
 * inside one ConcatAdapter. The Next button hands the followed hashtags to the activity-scoped
 * OnboardingViewModel.
 */
package adapters

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.torlanix.android.R
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.ui.hashtags.index.HashtagsViewModel
import com.torlanix.android.ui.users.onboarding.OnboardingViewModel
import analytics.EndlessScrollListener
import analytics.EventLogger
import app.viewbinding.viewBinding
import app.databinding.NextPageBinding
import app.paging.ErrorStateAdapter
import app.paging.SpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecommendedHashtagsFragment : Hilt_RecommendedHashtagsFragment() {

    companion object

    @Inject
    lateinit var eventLogger: EventLogger

    private val binding: NextPageBinding by viewBinding()

    private val hashtagsViewModel: HashtagsViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so any fragment of the same activity that
     * asks for it gets this same instance.
     */
    private val onboardingViewModel: OnboardingViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(4, 4)
        )
        // ROW direction with FLEX_START wraps the items left to right onto a new line as each row
        // fills, instead of a fixed column count.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(binding.recyclerView.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        val candidateHashtagAdapter = CandidateHashtagAdapter(
            layoutResId = R.layout.list_item_candidate_hashtag_4,
            onItemFollowClick = {
                hashtagsViewModel.onFollowClicked(it)
                eventLogger.log(AnalyticsEvent.No254, null)
            }
        )
        // The error-state adapter comes after the candidates, so its row sits below the last
        // hashtag.
        val concatAdapter: ConcatAdapter = ConcatAdapter(
            candidateHashtagAdapter,
            ErrorStateAdapter {
                hashtagsViewModel.retry()
            }
        )
        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.addOnScrollListener(EndlessScrollListener(binding.recyclerView) {
            hashtagsViewModel.loadNextPage()
        })
        binding.buttonNext.setOnClickListener {
            // Navigation is requested first. The followed hashtags are then read from the current
            // uiState snapshot, not from the adapter.
            onboardingViewModel.navigateToNextStep(AnalyticsEvent.No256)
            val selected = hashtagsViewModel.uiState.value.component2().filter { it.followed }
            // This runs in the onboarding view model's scope, not the view's lifecycle scope, so
            // the follow call is not cancelled when the navigation above destroys this view.
            onboardingViewModel.viewModelScope.launch { onboardingViewModel.followHashtags(selected) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is suspended below that,
            // so adapters are not updated while the fragment is stopped.
            viewLifecycleOwner.whenStarted {
                hashtagsViewModel.uiState.collect { (_, hashtags, networkState) ->
                    // The adapters are looked up directly or inside a ConcatAdapter
                    val hashtagsRecyclerView = binding.recyclerView
                    // Uses the first CandidateHashtagAdapter in the ConcatAdapter, or the adapter
                    // itself if it was set directly. If none is found, the items are left
                    // untouched.
                    val hashtagAdapter = if (hashtagsRecyclerView.adapter is ConcatAdapter) {
                        (hashtagsRecyclerView.adapter as? ConcatAdapter)?.adapters
                            ?.filterIsInstance<CandidateHashtagAdapter>()?.firstOrNull()
                    } else {
                        hashtagsRecyclerView.adapter as? CandidateHashtagAdapter
                    }
                    hashtagAdapter?.setItems(hashtags)

                    val stateRecyclerView = binding.recyclerView
                    val errorStateAdapter = if (stateRecyclerView.adapter is ConcatAdapter) {
                        (stateRecyclerView.adapter as? ConcatAdapter)?.adapters
                            ?.filterIsInstance<ErrorStateAdapter>()?.firstOrNull()
                    } else {
                        stateRecyclerView.adapter as? ErrorStateAdapter
                    }
                    errorStateAdapter?.setNetworkState(networkState)

                    // Next is enabled only when at least one hashtag is followed. An empty list,
                    // or one with none followed, disables it.
                    binding.buttonNext.isEnabled = hashtags.any { it.followed }
                }
            }
        }
    }
}
