/*
 * Shows two tabs over a ViewPager2 whose pages come from UsersPagerAdapter, which gets both the
 * user id from the "user_id" extra and the id held by FollowingsViewModel. TabLayoutMediator
 * labels the tabs and keeps them in step with the pager.
 */
package com.torlanix.android.ui.users.index

import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.android.R
import analytics.setupEdgeToEdge
import app.viewbinding.viewBinding
import app.databinding.ToolbarTabsBinding as ActivityFollowingsBinding

class FollowingsActivity : Hilt_FollowingsActivity(R.layout.activity_followings) {
    private val binding: ActivityFollowingsBinding by viewBinding()
    private val viewModel: FollowingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        val userId = intent.getLongExtra("user_id", 0L)
        binding.pager.adapter = UsersPagerAdapter(this, userId, viewModel.userId)
        val commands = TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            tab.text = getString(
                when (position) {
                    // Tab 0 lists the followed users, and the other one the followed hashtags.
                    0 -> R.string.users
                    else -> R.string.hashtag
                }
            )
        }
        // attach() must come after the pager's adapter is set, because TabLayoutMediator throws
        // when the ViewPager2 has no adapter.
        commands.attach()
        if (savedInstanceState == null) {
            // The "tab_position" extra picks the opening tab, or 0 when it is absent. This is
            // skipped on recreation so the restored page is kept.
            binding.pager.currentItem = intent.getIntExtra("tab_position", DEFAULT_POSITION)
        }
    }

    private companion object {
        const val DEFAULT_POSITION = 0
    }
}
