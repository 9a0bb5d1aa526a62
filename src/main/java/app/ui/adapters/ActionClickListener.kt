/*
 * Routes a view click to one of several adapter or screen callbacks, chosen by the actionType
 * fixed at construction. Each branch casts target and payload to the types it expects, then
 * forwards the model, sometimes after a null check, to a listener the adapter holds. A caller must
 * pair each action number with matching objects, or the cast throws ClassCastException on the tap
 * rather than when the listener is built.
 */
package app.ui.adapters

import android.view.View
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.Menu
import com.torlanix.android.model.MenuList
import com.torlanix.android.model.Notification
import com.torlanix.android.model.ReviewComment
import com.torlanix.android.model.UmeActivity
import com.torlanix.android.model.User
import com.torlanix.android.model.UserLinkedProvider
import com.torlanix.android.model.V4Review
import com.torlanix.android.ui.drafts.DraftsAdapter
import com.torlanix.android.ui.menus.detail.MenuDetailAdapter
import com.torlanix.android.ui.notifications.NotificationsAdapter
import com.torlanix.android.ui.reviews.comments.ReviewCommentsAdapter
import com.torlanix.android.ui.topics.MenuListAdapter
import com.torlanix.android.ui.users.settings.ProviderAdapter
import app.ui.feed.UserFollowSuggestAdapter
import ui.ume.UmeActivityAdapter
import adapters.CandidateHashtagAdapter2
import analytics.LinkUtils
import md.LinkFragment

/**
 * Which argument is the adapter depends on the branch: in branches 2, 3 and 4 target holds the
 * model and payload holds the adapter.
 */
class ActionClickListener(
    val target: Any?,
    val actionType: Int,
    val payload: Any?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // actionType selects the handler; target and payload are the values it was built with
        when (actionType) {
            0 -> {
                val adapter = target as DraftsAdapter
                val review = payload as V4Review
                adapter.listener.onDeleteClick(review)
            }
            1 -> {
                val adapter = target as CandidateHashtagAdapter2
                val hashtag = payload as Hashtag
                adapter.listener.onHashtagSelect(hashtag)
            }
            2 -> {
                val menu = target as Menu
                val adapter = payload as MenuDetailAdapter
                // A menu without a shop does nothing when tapped.
                menu.shop?.let { adapter.listener.onShopClick(it) }
            }
            3 -> {
                val notification = target as Notification
                val adapter = payload as NotificationsAdapter
                // The click is ignored unless the notification has a trackable.
                if (notification.trackable != null) {
                    adapter.listener.onTrackableClick(notification.trackable)
                }
            }
            4 -> {
                val comment = target as ReviewComment
                val adapter = payload as ReviewCommentsAdapter
                // Both the comment's user and that user's username must be non-null; otherwise the
                // click does nothing.
                comment.user?.username?.let { username ->
                    adapter.listener.onMentionClick(username)
                }
            }
            5 -> {
                val text = target as String?
                val fragment = payload as LinkFragment
                // A null link skips opening, and the fragment must be attached because
                // requireActivity throws otherwise.
                if (text != null) {
                    LinkUtils.openLink(fragment.requireActivity(), text)
                }
            }
            6 -> {
                val adapter = target as MenuListAdapter
                val list = payload as MenuList
                // lastLocation is read when the tap happens, not when the listener was created.
                adapter.listener.onMenuListClick(list, adapter.lastLocation)
            }
            7 -> {
                val adapter = target as UmeActivityAdapter
                val activity = payload as UmeActivity
                adapter.onItemClick(activity)
            }
            8 -> {
                val adapter = target as UserFollowSuggestAdapter
                val user = payload as User
                adapter.onUserClick(user)
            }
            else -> {
                val adapter = target as ProviderAdapter
                val provider = payload as UserLinkedProvider
                adapter.listener.onLink(provider)
            }
        }

    }
}
