/*
 * Shows a notifications list that mixes an announcements carousel row with notification rows.
 * getItemViewType picks a layout id from the item's class and, for notification rows, from the
 * ordinal of the NotificationTypes entry whose key matches the row's key. onBindViewHolder checks
 * the holder's binding class and casts the item to the row type that binding expects. It returns
 * early when the cast fails or the data is null. All taps go out through
 * NotificationActionListener.
 */
package com.torlanix.android.ui.notifications

import android.view.View
import analytics.loadAvatar
import analytics.loadImage
import app.databinding.ChatItemBaseBinding
import app.databinding.ProfileRowBindingBase
import app.databinding.UserCardBindingBase
import app.databinding.ViewPagerBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import app.ui.util.NotificationTypes
import com.torlanix.android.R
import com.torlanix.android.model.Announcement
import com.torlanix.android.model.NotificationAdapterItem
import com.torlanix.android.model.Owner
import com.torlanix.android.model.Trackable

class NotificationsAdapter(
    val listener: NotificationActionListener
) : ItemListAdapter<Any>() {

    /**
     * Returns a layout resource id as the view type, and any item other than the two row classes
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is NotificationAdapterItem.AnnouncementsRow -> {
                R.layout.list_item_announcements
            }
            is NotificationAdapterItem.NotificationRow -> {
                val key = item.data.key
                // Keys without a matching type fall back to the last type
                var type = NotificationTypes.values().last()
                for (candidate in NotificationTypes.values()) {
                    if (candidate.key == key) {
                        type = candidate
                        break
                    }
                }
                // The layout comes from the matched type's ordinal, so a key whose type has
                // ordinal 7 gets the achievement layout. An ordinal above 9 throws, so new enum
                // entries need a branch here.
                when (type.ordinal) {
                    0, 6 -> R.layout.list_item_notification_user_create
                    1, 2, 3, 4, 5, 8 -> R.layout.list_item_notification_action_create
                    7 -> R.layout.list_item_notification_achievement_create
                    9 -> R.layout.list_item_space
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val itemView = holder.binding
        // Each block returns from the whole method on a mismatch, so the binding check has to come
        // before the cast.
        if (itemView is ViewPagerBinding) {
            val item = items[position] as? NotificationAdapterItem.AnnouncementsRow ?: return
            val data = item.data ?: return
            // A new pager adapter is built on every bind, and it passes announcement taps to the
            // listener.
            itemView.viewPager.adapter =
                AnnouncementPagerAdapter(data) { announcement -> listener.onAnnouncementClick(announcement) }
            itemView.circleIndicator.setViewPager(itemView.viewPager)
            // An empty announcement list hides the row instead of showing an empty pager.
            itemView.root.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        }
        if (itemView is ChatItemBaseBinding) {
            val item = items[position] as? NotificationAdapterItem.NotificationRow ?: return
            val data = item.data ?: return
            itemView.avatarGreen.loadAvatar(data.owner?.photos?.thumb)
            itemView.labelPrimary.text = data.message
            itemView.labelTertiary.text = data.timeAgo
            itemView.containerTrackable.loadImage(data.trackable?.photos?.thumb)

            // Both the trackable and its menu id must be there for the click to do anything.
            itemView.root.setOnClickListener { data.trackable?.menuId?.let { listener.onNotificationIdClick(it) } }
            itemView.avatarGreen.setOnClickListener { data.owner?.let { listener.onOwnerClick(it) } }
        }
        if (itemView is UserCardBindingBase) {
            val item = items[position] as? NotificationAdapterItem.NotificationRow ?: return
            val data = item.data ?: return
            val owner = data.owner
            itemView.imageIcon.loadAvatar(owner?.photos?.thumb)
            itemView.textTitle.text = data.message
            itemView.textSubtitle.text = data.timeAgo
            // A missing owner or me counts as not followed, so the toggle starts unchecked.
            val followed = owner?.me?.followed ?: false
            itemView.buttonAction.apply { isChecked = followed }

            itemView.imageIcon.setOnClickListener { data.owner?.let { listener.onOwnerClick(it) } }
            // The tap is only reported, and this code sets isChecked only from owner.me.followed
            // during binding.
            itemView.buttonAction.setOnClickListener { data.owner?.let { listener.onFollowClick(it) } }
        }
        if (itemView is ProfileRowBindingBase) {
            val item = items[position] as? NotificationAdapterItem.NotificationRow ?: return
            val data = item.data ?: return
            itemView.imageAvatar.loadAvatar(data.owner?.photos?.thumb)
            itemView.textMessage.text = data.message
            itemView.textTimeAgo.text = data.timeAgo
            itemView.imageTrackable.loadImage(data.trackable?.photos?.thumb)

            itemView.root.setOnClickListener { data.trackable?.let { listener.onTrackableClick(it) } }
            itemView.imageAvatar.setOnClickListener { data.owner?.let { listener.onOwnerClick(it) } }
        }
    }
    /**
     * These are the host's callbacks, and each one fires only when the value it receives is
     * non-null in the row's data.
     */
    interface NotificationActionListener {
        fun onTrackableClick(trackable: Trackable)

        fun onOwnerClick(owner: Owner)

        /**
         * This is called with the trackable's menuId from the chat-style row, not with the
         * notification's key.
         */
        fun onNotificationIdClick(id: Long)

        fun onFollowClick(owner: Owner)

        fun onAnnouncementClick(announcement: Announcement)
    }
}
