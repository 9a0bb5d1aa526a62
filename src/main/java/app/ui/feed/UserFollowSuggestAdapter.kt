/*
 * Binds follow-suggestion cards, each showing a user's avatar, name, location, optional comment
 * and follow state, plus a nested list of up to three review thumbnails drawn by
 * SquareImageAdapter. The follow button's checked state is set from user.followed on every bind,
 * and a tap only hands the user to onUserClick.
 */
package app.ui.feed

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import analytics.loadAvatar
import app.databinding.ListScreenBinding2
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import app.paging.SpacingItemDecoration
import com.torlanix.android.R
import com.torlanix.android.model.User
import com.torlanix.android.model.UserFollowSuggest

/**
 * onUserClick is what the follow button does.
 */
class UserFollowSuggestAdapter(
    val onUserClick: (User) -> Unit
) : ItemListAdapter<Any>() {
    override fun getItemLayout(position: Int): Int {
        return R.layout.list_item_user_follow_suggest
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseViewHolder).binding
        if (binding is ListScreenBinding2) {
            val item = items[position] as UserFollowSuggest
            val user = item.user
            binding.imageView.loadAvatar(user.avatar?.thumb)
            binding.footerText.text = user.displayName
            binding.titleText.text = user.location
            val comment = user.comment
            binding.subtitleText.text = comment
            // Visibility is set on every bind, so a recycled row never keeps the previous user's
            // comment state; null and empty comments are both hidden.
            binding.subtitleText.isVisible = comment.isNullOrEmpty().not()
            binding.button.isChecked = user.followed

            val recyclerView = binding.recyclerView
            // Nested scrolling is turned off so the inner list does not take part in the outer
            // list's scrolling.
            recyclerView.isNestedScrollingEnabled = false
            // Rows are recycled, so the decoration is added only once per RecyclerView; adding it
            // on each bind would stack the 4 by 4 spacing.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    SpacingItemDecoration(
                        4,
                        4
                    )
                )
            }
            val reviews = item.reviews
            // A new inner adapter is made on every bind: a user with five reviews shows the first
            // three, and null reviews give an empty list.
            recyclerView.adapter =
                SquareImageAdapter(reviews?.take(3) ?: emptyList())
            binding.button.setOnClickListener { onUserClick(user) }
        }
    }

}
