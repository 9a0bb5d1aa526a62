/*
 * Supplies the two pages of the user detail pager: review lists and clipped tag groups, each given
 * the user id as an argument.
 */
package app.users.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.clipped.adapter.ClippedTagGroupsFragment
import app.reviews.list.ReviewListsFragment

/**
 * Using the host's child fragment manager and lifecycle keeps the pages owned by that fragment,
 * not by its activity.
 */
class UserDetailPagerAdapter(fragment: Fragment, val userId: Long) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    override fun getItemCount(): Int = 2

    /**
     * getItemCount returns 2, so only positions 0 and 1 are requested and the else branch is not
     * reached.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ReviewListsFragment().apply {
                arguments = bundleOf("user_id" to userId)
            }
            1 -> ClippedTagGroupsFragment().apply {
                arguments = bundleOf("user_id" to userId)
            }
            else -> Fragment()
        }
    }

}
