/*
 * Shows the followers of the user whose id arrives in the "user_id" extra by placing a
 * UsersFragment for a Followers source in the container. The toolbar's navigation button closes
 * the screen.
 */
package com.torlanix.android.ui.users.index

import android.os.Bundle
import androidx.fragment.app.commit
import com.torlanix.android.R
import com.torlanix.android.repository.users.UsersPagingSourceType
import analytics.setupEdgeToEdge
import app.viewbinding.viewBinding
import app.databinding.ToolbarBaseBinding as ActivityFollowersBinding

class FollowersActivity : Hilt_FollowersActivity(R.layout.activity_followers) {
    private val binding: ActivityFollowersBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // This runs only on first creation, because after recreation the fragment manager restores
        // the existing fragment and replacing it would throw away its state.
        if (savedInstanceState == null) {
            val userId = intent.getLongExtra("user_id", 0L)
            val sourceType = UsersPagingSourceType.Followers(userId)
            supportFragmentManager.commit {
                replace(R.id.container, UsersFragment.newInstance(sourceType, false))
            }
        }
    }

    private companion object {
        const val DEFAULT_POSITION = 0
    }
}
