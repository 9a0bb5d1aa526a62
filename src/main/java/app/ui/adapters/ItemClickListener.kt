/*
 * Routes a row click to a callback chosen by an integer kind, casting the untyped target and item
 * to the pair of types that kind expects. Adapters build one instance per bound row, as
 * PhotoAdapter does with kind 0 and a photo Uri. onClick then passes the item to the adapter's
 * listener or, for kind 8, opens the menu detail screen itself.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import adapters.HashtagEditAdapter
import app.clipped.adapter.ClippedTagGroupAdapter
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.Menu
import com.torlanix.android.model.Notification
import com.torlanix.android.model.Review
import com.torlanix.android.model.ReviewComment
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.TagGroup
import com.torlanix.android.model.UmeActivityDetail
import com.torlanix.android.model.User
import com.torlanix.android.ui.menus.detail.MenuDetailActivity
import com.torlanix.android.ui.menus.detail.MenuDetailAdapter
import com.torlanix.android.ui.menus.detail.ReviewAdapter
import com.torlanix.android.ui.notifications.NotificationsAdapter
import com.torlanix.android.ui.reviews.comments.ReviewCommentsAdapter
import com.torlanix.android.ui.ume.detail.UmeActivitiesDetailActivity
import com.torlanix.android.ui.users.index.UserListAdapter
import search.suggest.SearchQueryAdapter

// Click listener shared by several screens; kind selects how target and item are interpreted.
class ItemClickListener(
    val target: Any,
    val kind: Int,
    val item: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A kind paired with the wrong target or item types fails with ClassCastException when
        // clicked, not when the listener is built.
        when (kind) {
            0 -> (target as PhotoAdapter).onPhotoClick(item as Uri)
            1 -> (target as HashtagEditAdapter).onItemClick(item as Hashtag)
            // Kinds 2, 5 and 6 swap the roles, so target holds the model and item holds the
            // adapter; a menu with a null shop ends the click with no callback.
            2 ->
                (item as MenuDetailAdapter).listener.onShopClick((target as Menu).shop ?: return)
            3 ->
                (target as ReviewAdapter).listener.onReviewClick(item as Review)
            4 -> (target as ClippedTagGroupAdapter).listener.onTagGroupClick(item as TagGroup)
            5 -> {
                val notification = target as Notification
                val adapter = item as NotificationsAdapter
                // A notification without an owner, like a comment without a user below, is
                // ignored.
                val actor = notification.owner ?: return
                adapter.listener.onOwnerClick(actor)
            }
            6 -> {
                val comment = target as ReviewComment
                val adapter = item as ReviewCommentsAdapter
                val user = comment.user ?: return
                adapter.listener.onUserClick(user)
            }
            7 -> {
                val adapter = target as SearchQueryAdapter
                // onQueryClick is nullable, so with no handler set the click does nothing.
                adapter.onQueryClick?.invoke(item as SearchQuery)
            }
            8 -> {
                val activity: Activity = target as UmeActivitiesDetailActivity
                val activityDetail = item as UmeActivityDetail
                val intent = Intent(activity, MenuDetailActivity::class.java)
                intent.putExtra("menu_id", activityDetail.menuId)
                // The cast selects the Parcelable overload of putExtra, so the review extra is
                // stored as an explicit null.
                intent.putExtra("review", null as Parcelable?)
                activity.startActivity(intent)
            }
            else -> (target as UserListAdapter).listener.onItemClick(item as User)
        }
    }
}
