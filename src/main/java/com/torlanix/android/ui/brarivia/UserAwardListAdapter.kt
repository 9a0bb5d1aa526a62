/*
 * Lists award tag groups as collapsible rows, each holding a two-tab pager of review-count and
 * like-count rankings. Per-row UI state lives in expandedStates, which matches items by index.
 * setItems rebuilds that state when the item count changes, onBindViewHolder reads it for the
 * checked state, the visibility and the starting tab, and toggleExpanded flips one entry. Click
 * and page callbacks receive this adapter and the row index.
 */
package com.torlanix.android.ui.brarivia

import analytics.registerPageListener
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TabPagerBaseBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import app.brarivia.AwardCheckClickListener
import app.brarivia.AwardCheckRowClickListener
import app.brarivia.ReplaceAwardCountFunction
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.android.R
import com.torlanix.android.model.User
import com.torlanix.android.model.UserAwardTagGroup

class UserAwardListAdapter(
    private val listener: UserAwardListener
) : ItemListAdapter<UserAwardTagGroup>() {

    var expandedStates: List<RowState> = emptyList()

    interface UserAwardListener {
        fun onUserClick(user: User)
        fun onFollowClick(user: User)
    }

    override fun getItemLayout(position: Int) = R.layout.list_item_user_award_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseViewHolder).binding as? TabPagerBaseBinding ?: return
        val tagGroup = items[position]
        binding.buttonPrimary.isChecked = expandedStates[position].expanded
        binding.containerLeft.isVisible = expandedStates[position].expanded
        binding.labelPrimary.text = tagGroup.tagGroupName
        val tabTitles = with(holder.itemView.context) {
            listOf(getString(R.string.review_count), getString(R.string.like_count))
        }
        val viewPager = binding.viewPager
        // A new pager adapter is built on every bind, and titles and lists pair by index: page 0
        // is reviews and page 1 is likes.
        viewPager.adapter = UserAwardRankingPagerAdapter(
            tabTitles = tabTitles,
            list = listOf(tagGroup.reviewRankingItems, tagGroup.likeRankingItems),
            listener = listener
        )
        // False jumps without the smooth scroll, and the adapter must already be set so the saved
        // tab exists.
        viewPager.setCurrentItem(expandedStates[position].tabPosition, false)
        viewPager.registerPageListener(ReplaceAwardCountFunction(this, position))
        val tabCallback = TabLayoutMediator.TabConfigurationStrategy { tab, tabPosition ->
            tab.text = tabTitles[tabPosition]
        }
        val tabLayout = binding.containerTabLayout
        // attach needs the pager adapter already in place and makes one tab per page, titled from
        // tabTitles.
        TabLayoutMediator(tabLayout, viewPager, tabCallback).attach()
        binding.containerRight.setOnClickListener(
            AwardCheckClickListener(this, position, binding)
        )
        binding.buttonPrimary.setOnClickListener(
            AwardCheckRowClickListener(this, position, binding)
        )
    }

    override fun setItems(items: List<UserAwardTagGroup>) {
        // Existing states survive only when the new list is the same size. Going from 3 items to 3
        // keeps them, while going from 3 to 4 resets every row to collapsed on tab 0.
        if (expandedStates.isEmpty() || expandedStates.size != items.size) {
            expandedStates = items.map {
                RowState(
                    expanded = false,
                    tabPosition = 0
                )
            }
        }
        super.setItems(items)
    }

    data class RowState(val expanded: Boolean, val tabPosition: Int)

    fun toggleExpanded(index: Int) {
        /**
         * This builds a new list, and an index outside it leaves every state unchanged.
         */
        expandedStates = expandedStates.mapIndexed { i, state ->
            if (i == index) state.copy(expanded = !state.expanded) else state
        }
    }
}
