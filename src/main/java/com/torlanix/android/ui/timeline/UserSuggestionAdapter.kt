/*
 * Binds each user suggestion into a card with up to two review thumbnails, the user's avatar,
 * username and summary text, and a follow toggle. Clicks go to an OnUserActionListener: the toggle
 * reports a follow click, and the rest of the card reports a user click.
 */
package com.torlanix.android.ui.timeline

import analytics.loadAvatar
import analytics.loadImage
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.android.R
import com.torlanix.android.model.User
import com.torlanix.android.model.UserSuggestion
import app.databinding.ToggleCardBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter

class UserSuggestionAdapter(items: List<UserSuggestion>, val listener: OnUserActionListener) :
    ItemListAdapter<UserSuggestion>(items) {
    override fun getItemViewType(position: Int) = R.layout.list_item_user_suggestion

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseViewHolder).binding
        // Holders whose binding is not a ToggleCardBinding are left unbound.
        if (binding !is ToggleCardBinding) return

        // Destructuring takes UserSuggestion's first three components in order, so reordering its
        // properties would swap these values.
        val (summary, reviews, user) = items[position]
        // With fewer than two reviews, getOrNull passes null here instead of throwing.
        binding.badgeView.loadImage(reviews.getOrNull(0)?.photos?.thumb)
        binding.thumbView.loadImage(reviews.getOrNull(1)?.photos?.thumb)
        binding.iconView.loadAvatar(user.avatar?.thumb)
        binding.descriptionText.text = user.username
        binding.titleText.text = summary

        val followed = user.followed
        binding.toggleButton.run {
            isChecked = followed
            // The toggle follows or unfollows; the rest of the card opens the user.
            setOnClickListener { listener.onFollowClick(user) }
        }
        binding.root.setOnClickListener { listener.onUserClick(user) }
    }

    interface OnUserActionListener {
        fun onUserClick(user: User)
        fun onFollowClick(user: User)
    }
}
