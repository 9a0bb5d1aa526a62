/*
 * Handles the popup menu for a user's reviews. Both items build the same sort and hashtag query.
 * Copying puts an app link carrying the user id on the clipboard. Sharing sends a web link,
 * sometimes preceded by a message line, through the share helper.
 */
package search.markers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem
import android.widget.PopupMenu

import utils.Analytics as ShareHelper

import com.torlanix.android.R
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity

import java.net.URLEncoder

class ShareMenuItemClickListener(
    val username: String,
    val sortType: String,
    val hashtag: String,
    val userId: Long,
    val activity: SearchResultsContainerActivity
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The hashtag is URL-encoded as UTF-8 so spaces and symbols survive in the query; sortType
        // is inserted as given.
        val searchParameters = "sort=$sortType&hashtag=${URLEncoder.encode(hashtag, "utf-8")}"
        val reviewsWebLink = "https://reviews.example/users/$username/reviews?$searchParameters"
        when (item.itemId) {
            R.id.menu_copy_user_reviews_link -> {
                val reviewsAppLink = "reviewsapp://reviews?user_id=$userId&$searchParameters"
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clip = ClipData.newPlainText("Copied", reviewsAppLink)
                // If the cast yields null because no clipboard service was returned, nothing is
                // copied.
                clipboard?.setPrimaryClip(clip)
            }
            R.id.menu_share_user_reviews -> {
                // The message line mentions the hashtag only when one is set, and it ends in a
                // newline so the link starts on its own line.
                val prefix = if (userId == activity.viewModel.lastSearchTimestamp) {
                    var text = if (hashtag.isEmpty()) activity.getString(R.string.message_share_my_reviews) else activity.getString(R.string.message_share_my_reviews_for_hashtag, hashtag)
                    text += "\n"
                    text
                } else {
                    ""
                }
                ShareHelper.shareText(activity, prefix + reviewsWebLink)
            }
        }
        // Every item counts as handled, including ids that match neither branch.
        return true
    }
}
