/*
 * Routes a secondary tap, such as edit, order, owner or query, to the callback matching the
 * actionType chosen when the listener was built. Each branch casts target and payload to its own
 * types, and a mismatched pair throws ClassCastException only when the view is tapped. In branches
 * 2 and 4 target is the model and payload is the adapter, the reverse of the other branches.
 */
package app.ui.adapters

import android.view.View
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.Menu
import com.torlanix.android.model.MenuList
import com.torlanix.android.model.Notification
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.User
import com.torlanix.android.model.V4Review
import com.torlanix.android.ui.drafts.DraftsAdapter
import com.torlanix.android.ui.menus.detail.MenuDetailAdapter
import com.torlanix.android.ui.notifications.NotificationsAdapter
import com.torlanix.android.ui.timeline.UserSuggestionAdapter
import com.torlanix.android.ui.topics.MenuListAdapter
import com.torlanix.android.ui.brarivia.UserAwardRankingAdapter
import adapters.CandidateHashtagAdapter2
import dalvaria.ShopMenuSelectionAdapter
import search.suggest.ChosenSearchQueryAdapter
import app.ui.adapter.SearchResultAdapter

class SecondaryClickListener(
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
                adapter.listener.onEditClick(review)
            }
            1 -> {
                val adapter = target as CandidateHashtagAdapter2
                val hashtag = payload as Hashtag
                adapter.listener.onHashtagSelect(hashtag)
            }
            2 -> {
                val menu = target as Menu
                val adapter = payload as MenuDetailAdapter
                // Both the shop and the menu are passed on; a menu with no shop does nothing.
                menu.shop?.let { adapter.listener.onOrderClick(it, menu) }
            }
            3 -> {
                val adapter = target as ShopMenuSelectionAdapter
                val menu = payload as Menu
                adapter.onMenuClick(menu)
            }
            4 -> {
                val notification = target as Notification
                val adapter = payload as NotificationsAdapter
                // The owner is passed on only if it is non-null; a notification without an owner
                // ignores the tap.
                if (notification.owner != null) {
                    adapter.listener.onOwnerClick(notification.owner)
                }
            }
            5 -> {
                val adapter = target as ChosenSearchQueryAdapter
                val query = payload as SearchQuery
                adapter.onQueryClick(query)
            }
            6 -> {
                val adapter = target as SearchResultAdapter
                val menu = payload as Menu
                // This path always passes null as the second argument.
                adapter.onItemClick(menu, null)
            }
            7 -> {
                val adapter = target as UserSuggestionAdapter
                val user = payload as User
                adapter.listener.onUserClick(user)
            }
            8 -> {
                val adapter = target as MenuListAdapter
                val list = payload as MenuList
                // lastLocation is read at tap time.
                adapter.listener.onMenuListClick(list, adapter.lastLocation)
            }
            else -> {
                val adapter = target as UserAwardRankingAdapter
                val user = payload as User
                adapter.listener.onUserClick(user)
            }
        }

    }
}
