/*
 * Binds one ranking row per UserAwardRankingItem: the avatar, the rank with its unit suffix, the
 * name, the count prefixed by the tab's title, and a follow toggle. Row taps and follow taps go to
 * the shared UserAwardListener.
 */
package com.torlanix.android.ui.brarivia

import analytics.loadAvatar
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserRankBindingBase
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.R
import com.torlanix.android.model.UserAwardRankingItem
import com.torlanix.android.ui.brarivia.UserAwardListAdapter.UserAwardListener

class UserAwardRankingAdapter(
    private val prefixCount: String,
    items: List<UserAwardRankingItem>,
    val listener: UserAwardListener
) : ItemListAdapter<UserAwardRankingItem>(items) {

    override fun getItemLayout(position: Int) = R.layout.list_item_user_award_ranking_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseViewHolder).binding as? UserRankBindingBase ?: return
        // Destructuring takes the item's first three components in the order rank, count, user.
        val (rank, count, user) = items[position]
        val unitRank = holder.itemView.context.getString(R.string.unit_rank)
        binding.imageAvatar.loadAvatar(user.avatar?.thumb)
        binding.textRank.text = "${rank}$unitRank"
        binding.textUsername.text = user.username
        // For a count of 12 under the title T, this shows "T:12".
        binding.textCount.text = "$prefixCount:$count"
        val isFollowed = user.followed
        val buttonFollow = binding.buttonFollow
        // The toggle reflects user.followed at bind time, and onFollowClick receives the user as
        // bound.
        buttonFollow.isChecked = isFollowed
        binding.root.setOnClickListener {
            listener.onUserClick(user)
        }
        buttonFollow.setOnClickListener {
            listener.onFollowClick(user)
        }
    }
}
