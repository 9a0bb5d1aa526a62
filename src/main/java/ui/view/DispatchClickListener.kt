/*
 * One View.OnClickListener class serves many screens: the kind fixed at construction picks one
 * branch in onClick, which casts target to the type that branch expects and acts on it. Branches
 * expand truncated text, forward the click to an adapter's listener, finish an activity, open a
 * dialog or popup menu, or update view-model state. Nothing is kept between clicks.
 */
package ui.view

import android.view.View
import android.widget.PopupMenu
import callbacks.PasswordResetCallbacks
import com.torlanix.android.R
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.SearchType
import com.torlanix.android.ui.custome.ReviewDetailView
import com.torlanix.android.ui.drafts.DraftsActivity
import com.torlanix.android.ui.drafts.ImageSelectDialogFragment
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity
import com.torlanix.android.ui.search.container.SearchResultsUiModel
import com.torlanix.android.ui.shops.ShopMapActivity
import com.torlanix.android.ui.timeline.TimelineAdapter
import com.torlanix.android.ui.users.edit.UserEditActivity
import com.torlanix.android.ui.users.index.FollowersActivity
import com.torlanix.android.ui.users.setup.UserSetupActivity
import app.databinding.CommentItemBaseBinding
import app.model.types.DraftEntryPoint
import app.reviews2.HashtagHeaderAdapter
import kotlinx.coroutines.flow.update
import app.settings.click.CancelMembershipDialog
import passwordreset.PasswordResetFragment
import app.reviews.list.ReviewListAdapter
import search.markers.ShareMenuItemClickListener
import app.shop.ShopSuggestionsFragment
import app.ui.feed.SearchUserAdapter

// kind selects which click action runs on target; target's type depends on kind.
class DispatchClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    /**
     * The clicked view is ignored, and target must match the branch's cast or onClick throws
     * ClassCastException.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val ctx = (target as ReviewDetailView)
                // Setting maxLines to Int.MAX_VALUE lifts the line limit so the whole description
                // shows, and the show-more button is hidden because nothing is cut off any more;
                // kind 2 does the same for a comment, without logging.
                ctx.binding.descriptionText.maxLines = Int.MAX_VALUE
                ctx.binding.buttonShowMore.visibility = View.GONE
                ctx.eventLogger.log(AnalyticsEvent.No7, null)
            }
            1 -> {
                val ctx = (target as DraftsActivity)
                ImageSelectDialogFragment.newInstance(DraftEntryPoint.Drafts).show(ctx.supportFragmentManager, null)
                ctx.eventLogger.log(AnalyticsEvent.No462, null)
            }
            2 -> {
                val ctx = (target as CommentItemBaseBinding)
                ctx.buttonShowMore.visibility = View.GONE
                ctx.textComment.maxLines = Int.MAX_VALUE
            }
            3 -> {
                val ctx = (target as ReviewListAdapter)
                // Kinds 4, 8 and 11 likewise just forward the click to their adapter's own
                // listener.
                ctx.listener.onClick()
            }
            4 -> {
                val ctx = (target as HashtagHeaderAdapter)
                ctx.onFollowClick.onClick()
            }
            5 -> {
                val ctx = (target as SearchResultsContainerActivity)
                val searchType = ctx.viewModel.searchType
                // Only user-review searches open the menu; any other search type makes the click
                // do nothing.
                if (searchType is SearchType.UserReviews) {
                    val userId = searchType.userId
                    val userName = searchType.username
                    // The UI state value must be a SearchResultsUiModel. The first query group of
                    // type hashtag_names is taken, then its first query keyed hashtag_names; if
                    // either is missing, hashtag falls back to an empty string.
                    val hashtag = (ctx.viewModel.uiState.state.value as SearchResultsUiModel).searchQueries.firstOrNull {
                        it.type == "hashtag_names"
                    }?.queries?.firstOrNull {
                        it.key == "hashtag_names"
                    }?.value ?: ""
                    val sortType = (ctx.viewModel.uiState.state.value as SearchResultsUiModel).sortType.value
                    // The popup is anchored to the menu button, and item clicks go to
                    // ShareMenuItemClickListener with the values read above.
                    val popUp = PopupMenu(ctx, ctx.binding.buttonMenu)
                    popUp.inflate(R.menu.popup_user_reviews)
                    popUp.setOnMenuItemClickListener(
                        ShareMenuItemClickListener(userName, sortType, hashtag, userId, ctx)
                    )
                    popUp.show()
                }
            }
            6 -> {
                val ctx = (target as ShopMapActivity)
                ctx.finish()
            }
            7 -> {
                val ctx = (target as ShopSuggestionsFragment)
                val viewModel = ctx.suggestionsViewModel
                // fetchState already reads Loading when fetch(0L) starts.
                viewModel.fetchState.update { FetchRequestState.Loading }
                viewModel.fetch(0L)
            }
            8 -> {
                val ctx = (target as TimelineAdapter)
                ctx.listener.onClick()
            }
            9 -> {
                val ctx = (target as UserEditActivity)
                // update copies the current state with text emptied, retrying if the state changes
                // meanwhile.
                ctx.viewModel.uiState.update { it.copy(text = "") }
            }
            10 -> {
                val ctx = (target as FollowersActivity)
                ctx.finish()
            }
            11 -> {
                val ctx = (target as SearchUserAdapter)
                ctx.onClick.onClick()
            }
            12 -> {
                // as? makes this a no-op when the fragment has no activity or the activity does
                // not implement PasswordResetCallbacks.
                val ctx = (target as PasswordResetFragment)
                (ctx.activity as? PasswordResetCallbacks)?.onPasswordResetDone()
            }
            13 -> {
                val ctx = (target as CancelMembershipDialog)
                ctx.viewModel.select(0)
            }
            else -> {
                // Any kind outside 0 to 13, negatives included, lands here and needs a
                // UserSetupActivity target.
                val ctx = (target as UserSetupActivity)
                ctx.navigateBack()
            }
        }
    }
}
