/*
 * Pages a list of ranking lists. Each page gets its own inner RecyclerView with a
 * UserAwardRankingAdapter whose count prefix is the title at the same index.
 */
package com.torlanix.android.ui.brarivia

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBindingBase
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.UserAwardRankingItem
import com.torlanix.android.ui.brarivia.UserAwardListAdapter.UserAwardListener

class UserAwardRankingPagerAdapter(
    private val tabTitles: List<String>,
    list: List<List<UserAwardRankingItem>>,
    private val listener: UserAwardListener
) : ItemListAdapter<List<UserAwardRankingItem>>(list) {

    override fun getItemLayout(position: Int) = R.layout.pager_item_user_award_ranking

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseViewHolder).binding as? RecyclerBindingBase ?: return
        // This stops the inner list from taking part in nested scrolling with its parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        // tabTitles needs an entry for every page position.
        val adapter = UserAwardRankingAdapter(tabTitles[position], items[position], listener)
        binding.recyclerView.adapter = adapter
    }
}
