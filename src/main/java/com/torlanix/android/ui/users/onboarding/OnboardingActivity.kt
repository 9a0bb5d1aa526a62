/*
 * Drives a step-by-step onboarding screen from an integer step held in OnboardingViewModel. While
 * the activity is started, each new step switches three view animators and the message text, and
 * adds that step's fragment unless one with the same tag exists. Steps 0, 1 and 2 show hashtags,
 * user suggestions and photo drafts. Any higher step opens MainActivity and finishes. Photo
 * selection queues the URIs in DraftUploadManager and then advances the step.
 */
package com.torlanix.android.ui.users.onboarding

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import adapters.RecommendedHashtagsFragment
import app.databinding.OnboardingBinding
import app.viewbinding.viewBinding
import app.model.types.DraftEntryPoint
import app.ui.feed.UserFollowSuggestsFragment
import analytics.EdgeToEdgeHelper
import com.torlanix.android.R
import com.torlanix.android.model.DraftUploadManager
import com.torlanix.android.repository.hashtags.HashtagsPagingSourceType
import com.torlanix.android.ui.MainActivity
import com.torlanix.android.ui.drafts.DraftPhotosContainerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingActivity :
  Hilt_OnboardingActivity(R.layout.activity_onboarding),
  DraftPhotosContainerFragment.PhotosSelectionListener {

  @Inject
  lateinit var draftUploadManager: DraftUploadManager

  private val viewModel: OnboardingViewModel by viewModels()

  private val binding: OnboardingBinding by viewBinding()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EdgeToEdgeHelper.apply(this, binding.root)

    // Skip goes straight to MainActivity without changing the stored step.
    binding.buttonSkip.setOnClickListener {
      MainActivity.start(this)
      finish()
    }

    lifecycleScope.launch {
      // The collection pauses while the activity is below STARTED and resumes with the latest
      // step.
      whenStarted {
        viewModel.uiStateFlow.collect { state ->
          binding.viewAnimator1.displayedChild =
            if (state == DEFAULT_STATE) 0 else 1
          binding.viewAnimator2.displayedChild = state
          // Steps 0 and 1 show child 0, and step 2 and beyond show child 1.
          binding.viewAnimator3.displayedChild = if (state < 2) 0 else 1
          when (state) {
            0 -> {
              val fragment = RecommendedHashtagsFragment().apply {
                arguments = bundleOf("source_type" to HashtagsPagingSourceType.PopularHashtag)
              }
              addFragmentIfAbsent(fragment, "RecommendedHashtags")
              binding.textMessage.setText(R.string.lets_follow_hashtags)
            }
            1 -> {
              val fragment = UserFollowSuggestsFragment()
              addFragmentIfAbsent(fragment, "UserFollowSuggests")
              binding.textMessage.setText(R.string.lets_follow_users)
            }
            2 -> {
              val fragment = DraftPhotosContainerFragment.newInstance(DraftEntryPoint.OnBoarding)
              addFragmentIfAbsent(fragment, "DraftPhotosContainer")
              binding.textMessage.setText(R.string.lets_save_photos_as_drafts)
            }
            else -> {
              MainActivity.start(this@OnboardingActivity)
              // Onboarding has moved past the last step, so it closes behind the main screen.
              finish()
            }
          }
        }
      }
    }
  }

  /**
   * This is called by the draft photos fragment on step 2. Advancing moves the step to 3, which
   * the collector handles by opening MainActivity.
   */
  override fun onPhotosSelected(checkedUris: List<Uri>) {
    draftUploadManager.addItems(checkedUris)
    viewModel.advance()
  }

  private fun addFragmentIfAbsent(fragment: Fragment, tag: String) {
    // The tag lookup keeps a restored or already added fragment from being added a second time
    // when the same step is collected again.
    if (supportFragmentManager.findFragmentByTag(tag) == null) {
      supportFragmentManager.commit {
        add(R.id.container, fragment, tag)
      }
    }
  }

  companion object {
    /**
     * This is the step used when no saved step exists, and the only step for which viewAnimator1
     * shows child 0.
     */
    const val DEFAULT_STATE = 0
  }
}
