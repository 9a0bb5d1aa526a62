/*
 * Dispatches a click to one of seven handlers, picked by the actionType given at construction,
 * after casting target and payload to the types that handler needs. The branches cover draft
 * photos, hashtag follows, review authors, notification menus, menu items, photo-report submission
 * and menu lists; every actionType outside 0–5 lands in the menu-list branch.
 */
package app.ui.adapters

import android.net.Uri
import android.view.View
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.Menu
import com.torlanix.android.model.MenuList
import com.torlanix.android.model.Notification
import com.torlanix.android.model.Review
import com.torlanix.android.ui.menus.detail.ReviewAdapter
import com.torlanix.android.ui.notifications.NotificationsAdapter
import com.torlanix.android.ui.topics.MenuListAdapter
import adapters.CandidateHashtagAdapter
import id.MenuItemAdapter
import reportphoto.ReportPhotoDialog
import app.databinding.EditTextBaseBinding

class MixedClickListener(
    val target: Any?,
    val actionType: Int,
    val payload: Any?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // actionType selects the handler; target and payload are the values it was built with
        when (actionType) {
            0 -> {
                val adapter = target as DraftPhotoAdapter
                val uri = payload as Uri
                adapter.onPhotoClick(uri)
            }
            1 -> {
                val adapter = target as CandidateHashtagAdapter
                val hashtag = payload as Hashtag
                adapter.onItemFollowClick.invoke(hashtag)
            }
            2 -> {
                val review = target as Review
                val adapter = payload as ReviewAdapter
                // A review with no user ignores the tap.
                review.user?.let { adapter.listener.onUserClicked(it) }
            }
            3 -> {
                val notification = target as Notification
                val adapter = payload as NotificationsAdapter
                // The call needs both a trackable and its menuId; if either is missing, nothing
                // happens.
                notification.trackable?.menuId?.let {
                    adapter.listener.onMenuIdClicked(it)
                }
            }
            4 -> {
                val adapter = target as MenuItemAdapter
                val menu = payload as Menu
                adapter.listener.invoke(menu)
            }
            5 -> {
                val binding = target as EditTextBaseBinding
                val dialog = payload as ReportPhotoDialog
                // A null editor text becomes the empty string, so a report is still sent when
                // nothing was typed.
                val text = binding.editText.text?.toString() ?: ""

                dialog.viewModelDelegate.value.sendReport(reportType = text)
            }
            else -> {
                val adapter = target as MenuListAdapter
                val list = payload as MenuList
                // lastLocation is taken from the adapter at the moment of the tap.
                adapter.listener.onMenuListClicked(list, adapter.lastLocation)
            }
        }

    }
}
