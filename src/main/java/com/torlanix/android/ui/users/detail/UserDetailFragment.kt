package com.torlanix.android.ui.users.detail

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import analytics.loadAvatar
import app.databinding.ToolbarPagerBindingBase
import app.navigation.fetch.NavigationDialog
import app.users.detail.InjectableFragment
import app.users.detail.TagTitleAdapter
import app.users.detail.UserDetailPagerAdapter
import app.viewbinding.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.android.R
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.SarahNavigationType
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.User
import com.torlanix.android.ui.custome.CustomTextLinksTextView
import com.torlanix.android.ui.reviews.index.ReviewsContainerActivity
import com.torlanix.android.ui.ume.index.UmeActivitiesActivity
import com.torlanix.android.ui.users.index.FollowersActivity
import com.torlanix.android.ui.users.index.FollowingsActivity
import com.torlanix.android.ui.users.settings.SettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import textlinks.LinkType

/**
 * A user's profile: avatar, name, counts, comment and titles on top, and a pager with the user's
 * reviews and clips below. Without a "user_id" argument it is my page, which offers settings (and,
 * for a guest, registration) instead of following.
 */
@AndroidEntryPoint
class UserDetailFragment : InjectableFragment(R.layout.fragment_user_detail) {
    val viewModel: UserDetailViewModel by viewModels()

    // fragment_user_detail: primaryButton follow, firstButton reconnect, secondButton register,
    // thirdButton settings, fourthButton show more; firstLayout/secondLayout the follower and
    // following counts (firstTextView/secondTextView), thirdLayout the guest message; imageView the
    // avatar, fourthTextView the name, titleView the address, fifthTextView the official mark,
    // linksTextView the comment, recyclerView the titles; viewAnimator shows loading (0), the
    // profile (1) or the network error (2).
    val binding: ToolbarPagerBindingBase by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!viewModel.isMe) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_gray_24dp)
            binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        }

        binding.firstLayout.setOnClickListener {
            val user = loadedUser() ?: return@setOnClickListener
            val activity = requireActivity()
            activity.startActivity(Intent(activity, FollowersActivity::class.java).putExtra("user_id", user.id))
        }
        binding.secondLayout.setOnClickListener {
            val user = loadedUser() ?: return@setOnClickListener
            val activity = requireActivity()
            activity.startActivity(Intent(activity, FollowingsActivity::class.java).putExtra("user_id", user.id))
        }
        binding.thirdButton.setOnClickListener {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
        binding.root.findViewById<View>(R.id.buttonUmeActivities).setOnClickListener {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, UmeActivitiesActivity::class.java))
        }
        // A guest registers by giving the account an email and a password.
        binding.secondButton.setOnClickListener {
            NavigationDialog().apply {
                arguments = bundleOf("type" to SarahNavigationType.AccountSetting)
            }.show(parentFragmentManager, null)
        }
        binding.primaryButton.setOnClickListener { viewModel.toggleFollow() }
        binding.fourthButton.setOnClickListener {
            binding.linksTextView.maxLines = Int.MAX_VALUE
            binding.fourthButton.isVisible = false
        }
        binding.firstButton.setOnClickListener {
            viewModel.mutableState.update { FetchRequestState.Loading }
            viewModel.fetch()
        }

        binding.linksTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.linksTextView.customTextLinksListener = object : CustomTextLinksTextView.TextLinkListener {
            override fun onMentionClicked(text: String) {
                NavigationDialog().apply {
                    arguments = bundleOf("type" to SarahNavigationType.UserDetail(text))
                }.show(childFragmentManager, null)
            }

            // URL taps are not forwarded.
            override fun onUrlClicked(text: String) {
            }

            override fun onHashtagClicked(text: String) {
                val searchQuery = SearchQuery.createHashtagQuery(text)
                ReviewsContainerActivity.Launcher.launch(requireActivity(), searchQuery.title, listOf(searchQuery), "")
            }
        }

        binding.viewPager.adapter = UserDetailPagerAdapter(this, viewModel.userId)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.user_detail_tab_reviews else R.string.user_detail_tab_clips)
        }.attach()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is FetchRequestState.Loading -> binding.viewAnimator.displayedChild = 0
                        is FetchRequestState.Success -> {
                            binding.viewAnimator.displayedChild = 1
                            bindUser(state.data.first)
                        }
                        is FetchRequestState.Error -> binding.viewAnimator.displayedChild = 2
                    }
                }
            }
        }
    }

    private fun loadedUser(): User? =
        (viewModel.state.value as? FetchRequestState.Success)?.data?.first

    private fun bindUser(user: User) {
        val isMe = viewModel.isMe
        binding.toolbar.title = user.username
        binding.imageView.loadAvatar(user.avatar?.medium)
        binding.fourthTextView.text = user.displayName
        binding.titleView.text = user.location.orEmpty()
        binding.titleView.isVisible = !user.location.isNullOrEmpty()
        binding.fifthTextView.isVisible = user.verified == 1
        binding.firstTextView.text = (user.followersCount?.original ?: 0L).toString()
        binding.secondTextView.text = (user.followingsCount?.original ?: 0L).toString()

        binding.linksTextView.setTextWithLinks(
            user.comment.orEmpty(),
            listOf(LinkType.Hashtag, LinkType.Mention),
            null,
        )
        binding.recyclerView.adapter = TagTitleAdapter(user.masterAssignedTagTitles.orEmpty())

        binding.thirdButton.isVisible = isMe
        binding.root.findViewById<View>(R.id.buttonUmeActivities).isVisible = isMe
        binding.thirdLayout.isVisible = isMe && user.isGuestAccount
        binding.primaryButton.isVisible = !isMe && !user.isDeleted
        binding.primaryButton.setText(if (user.followed) R.string.user_detail_following else R.string.user_detail_follow)
    }
}
