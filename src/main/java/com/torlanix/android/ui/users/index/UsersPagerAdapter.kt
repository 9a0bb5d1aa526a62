/*
 * Supplies the two pages of a profile: followed users at position 0 and followed hashtags at any
 * other position, both for the profile owner given by userId.
 */
package com.torlanix.android.ui.users.index

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import adapters.HashtagsFragment
import com.torlanix.android.repository.hashtags.HashtagsPagingSourceType
import com.torlanix.android.repository.users.UsersPagingSourceType

class UsersPagerAdapter(
    activity: FragmentActivity,
    private val userId: Long,
    private val currentUserId: Long
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    /**
     * This count must match createFragment, which treats every position other than 0 as the
     * hashtags page.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Both pages get a flag that is true only when the profile being viewed belongs to
        // currentUserId.
        val isMyProfile = userId == currentUserId
        return if (position == 0) {
            UsersFragment.newInstance(UsersPagingSourceType.Followings(userId), isMyProfile)
        } else {
            HashtagsFragment.newInstance(
                HashtagsPagingSourceType.Following(userId),
                false,
                isMyProfile
            )
        }
    }

}
