/*
 * Dispatches a View click to one of several adapter callbacks, so one listener class serves many
 * list rows. kind picks the branch, and target and payload are cast to the types that branch
 * expects. A mismatch throws ClassCastException at click time. Any kind above 7, or a negative
 * kind, falls to the user award ranking branch.
 */
package app.paging

import android.view.View
import adapters.CandidateHashtagAdapter
import app.menu.detail.MenuActionAdapter
import app.model.types.PostAction
import com.torlanix.android.model.Announcement
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.Menu
import com.torlanix.android.model.NotificationType
import com.torlanix.android.model.UploadingItem
import com.torlanix.android.model.User
import com.torlanix.android.ui.drafts.DraftsAdapter
import com.torlanix.android.ui.menus.detail.MenuDetailAdapter
import com.torlanix.android.ui.timeline.UserSuggestionAdapter
import com.torlanix.android.ui.brarivia.UserAwardRankingAdapter
import notifications.AnnouncementAdapter
import notifications.NotificationTypeAdapter

// Routes a click to the handler chosen by kind, using target and payload
class ItemClickAction(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = target as ErrorStateAdapter
                val exception = payload as Exception
                // This has the same effect as the button listener set in
                // ErrorStateAdapter.onBindViewHolder.
                adapter.onRetry.invoke(exception)
            }
            1 -> {
                val adapter = target as DraftsAdapter
                val item = payload as UploadingItem
                // Only the draft's uri reaches the listener, not the whole item.
                adapter.listener.onDraftClick(item.uri)
            }
            2 -> {
                val adapter = target as CandidateHashtagAdapter
                val item = payload as Hashtag
                adapter.onItemFollowClick.invoke(item)
            }
            3 -> {
                val adapter = target as MenuActionAdapter
                val action = payload as PostAction
                adapter.onItemClick.invoke(action)
            }
            4 -> {
                // The roles are reversed here: target holds the Menu and payload holds the
                // adapter.
                val menu = target as Menu
                val adapter = payload as MenuDetailAdapter
                // A menu with no shop produces no callback.
                menu.shop?.let(adapter.listener::onShopClick)
            }
            5 -> {
                val adapter = target as AnnouncementAdapter
                val announcement = payload as Announcement
                adapter.onAnnouncementClick.invoke(announcement)
            }
            6 -> {
                val adapter = target as NotificationTypeAdapter
                val item = payload as NotificationType
                adapter.onTypeClick.invoke(item)
            }
            7 -> {
                val adapter = target as UserSuggestionAdapter
                val user = payload as User
                adapter.listener.onUserClick(user)
            }
            else -> {
                // Every unmatched kind lands here, for example kind 8 or -1.
                val adapter = target as UserAwardRankingAdapter
                val user = payload as User
                adapter.listener.onUserClick(user)
            }
        }
    }
}
