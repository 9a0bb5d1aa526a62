/*
 * Turns a view click into a call on an adapter or its listener, choosing the target by the integer
 * kind fixed at construction. owner and item are typed Any and cast inside each branch, so the
 * creator must pass a kind, owner and item that agree, or the click throws ClassCastException. In
 * most branches owner is the adapter and item is the model. Kinds 1, 3 and 4 reverse this and take
 * the model as owner and the adapter as item.
 */
package adapters

import android.view.View
import app.menu.detail.OrderMethodAdapter
import app.menu.detail.OrderMethodRow
import app.reviews.list.ReviewListAdapter
import app.shop.ShopListAdapter
import app.shop.ShopSuggestionAdapter
import app.ui.adapter.ShopSearchResultAdapter
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.Menu
import com.torlanix.android.model.Notification
import com.torlanix.android.model.ReviewComment
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.Shop
import com.torlanix.android.model.ShopSuggestion
import com.torlanix.android.model.User
import com.torlanix.android.model.UserLinkedProvider
import com.torlanix.android.ui.menus.detail.MenuDetailAdapter
import com.torlanix.android.ui.notifications.NotificationsAdapter
import com.torlanix.android.ui.reviews.comments.ReviewCommentsAdapter
import com.torlanix.android.ui.timeline.TimelineAdapter
import com.torlanix.android.ui.users.index.UserListAdapter
import com.torlanix.android.ui.users.settings.ProviderAdapter
import search.suggest.SearchQueryAdapter

// Shared click listener; kind selects which adapter action handles the click.
class DispatchClickListener(
    val owner: Any,
    val kind: Int,
    val item: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = owner as CandidateHashtagAdapter2
                val hashtag = item as Hashtag
                adapter.listener.onHashtagFollow(hashtag)
            }
            // Kind 1 does nothing when the menu has no shop; otherwise the shop goes to
            // onShopClick.
            1 -> {
                val menu = owner as Menu
                val adapter = item as MenuDetailAdapter
                menu.shop?.let(adapter.listener::onShopClick)
            }
            2 -> {
                val adapter = owner as OrderMethodAdapter
                val rowItem = item as OrderMethodRow
                // Only the Link subtype of OrderMethodRow is accepted; any other row throws on
                // this cast.
                adapter.onLinkClick((rowItem as OrderMethodRow.Link).serviceProviderLink)
            }
            3 -> {
                val notification = owner as Notification
                val adapter = item as NotificationsAdapter
                // A notification with no owner ignores the click; kind 4 below does the same for a
                // comment with no user.
                if (notification.owner != null) {
                    adapter.listener.onOwnerClick(notification.owner)
                }
            }
            4 -> {
                val comments = owner as ReviewComment
                val adapter = item as ReviewCommentsAdapter
                val user = comments.user
                if (user != null) {
                    adapter.listener.onUserClick(user)
                }
            }
            5 -> {
                val adapter = owner as ReviewListAdapter
                val hashtag = item as Hashtag
                // The label gets a leading # and the second argument stays the bare name, so a
                // hashtag named ramen passes "#ramen" and "ramen".
                adapter.listener.onShowReviews("#" + hashtag.name, hashtag.name)
            }
            6 -> {
                val adapter = owner as SearchQueryAdapter
                val query = item as SearchQuery
                // onQueryClick is nullable, so with no handler set the click does nothing.
                adapter.onQueryClick?.invoke(query)
            }
            7 -> {
                val adapter = owner as ShopSearchResultAdapter
                val menu = item as Menu
                // This path always passes null as the second argument of onItemClick.
                adapter.onItemClick(menu, null)
            }
            8 -> {
                val adapter = owner as ShopListAdapter
                val shop = item as Shop
                adapter.onShopSelected(shop)
            }
            9 -> {
                val adapter = owner as ShopSuggestionAdapter
                val suggestion = item as ShopSuggestion
                adapter.onItemClick(suggestion)
            }
            10 -> {
                val adapter = owner as TimelineAdapter
                val query = item as SearchQuery
                adapter.listener.onSearchQueryClicked(query)
            }
            11 -> {
                val adapter = owner as UserListAdapter
                val user = item as User
                adapter.listener.onItemClick(user)
            }
            else -> {
                val adapter = owner as ProviderAdapter
                val provider = item as UserLinkedProvider
                adapter.listener.onLink(provider)
            }
        }
    }
}
