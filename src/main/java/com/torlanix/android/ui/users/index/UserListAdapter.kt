/*
 * Shows each user as a row with avatar, username, name and a follow toggle, and passes row taps
 * and follow taps to the UserClickListener given at construction.
 */
package com.torlanix.android.ui.users.index

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.android.R
import analytics.loadAvatar
import app.databinding.FollowItemBinding2
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.model.User

class UserListAdapter(
    private val currentUserId: Long,
    val listener: UserClickListener
) : ItemListAdapter<Any>() {

    /**
     * Every position uses the same layout, so the list has a single row type.
     */
    override fun getItemLayout(position: Int): Int = R.layout.list_item_user

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with((holder as BaseViewHolder).binding) {
            // A binding of any other type is left as it is, with nothing bound.
            if (this is FollowItemBinding2) {
                val user = items[position] as User
                imageAvatar.loadAvatar(user.avatar?.thumb)
                textUsername.text = user.username
                textName.text = user.name
                buttonFollow.isChecked = user.followed
                // The follow button is hidden on the row whose user matches currentUserId.
                buttonFollow.visibility =
                    if (user.isMe(currentUserId)) View.GONE else View.VISIBLE
                // Listeners are set again on each bind so that a recycled row reports the user it
                // now shows.
                buttonFollow.setOnClickListener { listener.onFollowClick(user) }

                root.setOnClickListener { listener.onItemClick(user) }
            }
        }
    }

    interface UserClickListener {
        fun onFollowClick(user: User)
        fun onItemClick(user: User)
    }

}
