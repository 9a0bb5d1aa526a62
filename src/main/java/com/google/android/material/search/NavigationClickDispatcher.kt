/*
 * Routes one click to one of many screen actions, picked by the integer kind, and casts the stored
 * target to the type that branch expects. The casts use unchecked `as`, so a kind paired with a
 * target of another type throws ClassCastException when the click happens, not when the listener
 * is built. Most branches act only on that target: they clear and refocus a search field, fire a
 * follow callback, finish an activity, open NavigationDialog or SearchConditionsDialog through the
 * parent fragment manager, or add or remove a delivery query. Any kind outside 0 to 16 is handled
 * as a UserSetupActivity step. The only state is the two constructor values.
 */
package com.google.android.material.search

import android.view.View
import androidx.core.os.bundleOf
import auth.SignUpHost
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.model.SarahNavigationType
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.SearchType
import com.torlanix.android.ui.custome.ReviewDetailView
import com.torlanix.android.ui.drafts.DraftsActivity
import com.torlanix.android.ui.hashtags.edit.HashtagsEditActivity
import com.torlanix.android.ui.reviews.comments.ReviewCommentsActivity
import com.torlanix.android.ui.reviews.index.ReviewsContainerActivity
import com.torlanix.android.ui.timeline.TimelineEntriesFragment
import com.torlanix.android.ui.ume.index.UmeActivitiesActivity
import com.torlanix.android.ui.users.detail.UserDetailFragment
import com.torlanix.android.ui.users.index.FollowingsActivity
import com.torlanix.android.ui.users.setup.UserSetupActivity
import search.suggest.SearchConditionsDialog
import feed.FeedItemBinder
import adapters.SearchHashtagDialogFragment
import kotlinx.coroutines.flow.update
import app.navigation.fetch.NavigationDialog
import app.model.types.SearchParamType
import app.settings.click.CancelMembershipDialog
import app.shop.ShopSuggestionsFragment
import signin.PasswordResetFragment
import app.ui.feed.UserFollowSuggestsFragment

/**
 * Both values are fixed at construction, so each listener instance always runs the same branch on
 * the same object.
 */
class NavigationClickDispatcher(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val searchView = target as SearchView
                // The query text is cleared before requestFocusAndShowKeyboardIfNeeded() is called, so it sees an empty field.
                searchView.editText.setText("")
                searchView.requestFocusAndShowKeyboardIfNeeded()
            }
            1 -> {
                target as FeedItemBinder
            }
            2 -> {
                val detailView = target as ReviewDetailView
                // The follow callback and the analytics event both run only when the review has a
                // user. With a null user the click does nothing, and with a null listener only the
                // event is logged.
                detailView.review.user?.let { user ->
                    detailView.listener?.onFollowClicked(user)
                    detailView.eventLogger.log(AnalyticsEvent.No9, null)
                }
            }
            3 -> {
                (target as DraftsActivity).viewModel.downloader.startDownloading()
            }
            4 -> {
                (target as HashtagsEditActivity).onCancelClicked()
            }
            5 -> {
                (target as SearchHashtagDialogFragment).dismiss()
            }
            6 -> {
                (target as ReviewCommentsActivity).finish()
            }
            7 -> {
                (target as ReviewsContainerActivity).bindingMap
            }
            8 -> {
                val dialog = target as SearchConditionsDialog
                val checkBox = dialog.binding.deliveryCheckBox
                val viewModel = dialog.viewModel

                // The checkbox is read inside the click handler, so the branch follows its current
                // checked state. When checked, a delivery query built with the application context
                // is added. When unchecked, every query of type DELIVERY is removed.
                if (checkBox.isChecked) {
                    val query = SearchQuery.createDeliveryQuery(viewModel.getApplication())
                    viewModel.addSearchQuery(query)
                } else {
                    viewModel.removeSearchQueriesByType(SearchParamType.DELIVERY)
                }
            }
            9 -> {
                val fragment = target as ShopSuggestionsFragment
                val type = SarahNavigationType.InquiryAboutRestaurant
                // The navigation type travels in the arguments bundle under the key "type", the
                // same way as in branch 12.
                val dialog = NavigationDialog().apply {
                    arguments = bundleOf("type" to type)
                }
                dialog.show(fragment.parentFragmentManager, null)
            }
            10 -> {
                val fragment = target as TimelineEntriesFragment
                // The dialog opens for Menus with an empty starting query list and a null third
                // argument. It is shown before the event is logged.
                val dialog = SearchConditionsDialog.Factory.newInstance(
                    SearchType.Menus,
                    emptyList(),
                    null
                )
                dialog.show(fragment.parentFragmentManager, null)
                fragment.eventLogger.log(AnalyticsEvent.No14, null)
            }
            11 -> {
                (target as UmeActivitiesActivity).finish()
            }
            12 -> {
                val fragment = target as UserDetailFragment
                val type = SarahNavigationType.AccountSetting
                val dialog = NavigationDialog().apply {
                    arguments = bundleOf("type" to type)
                }
                dialog.show(fragment.parentFragmentManager, null)
            }
            13 -> {
                (target as FollowingsActivity).finish()
            }
            14 -> {
                val fragment = target as UserFollowSuggestsFragment
                val viewModel = fragment.onboardingViewModel
                // onboardingViewModel is read through value, and the onboarding moves forward
                // before the analytics event is recorded.
                viewModel.value.advance()
                fragment.eventLogger.log(AnalyticsEvent.No264, null)
            }
            15 -> {
                val activity = (target as PasswordResetFragment).activity
                // A null activity, meaning the fragment is detached, or a host that does not
                // implement SignUpHost, fails this check, and the click then does nothing.
                if (activity is SignUpHost) {
                    activity.onSkipClicked()
                }
            }
            16 -> {
                (target as CancelMembershipDialog).viewModel.cancelMembership(1)
            }
            else -> {
                val activity = target as UserSetupActivity
                val viewModel = activity.viewModel
                val stateFlow = viewModel.uiStateFlow
                // At screen 0 the state moves to screen 1 and resets subPosition to 0, so a state
                // of (0, 2) becomes (1, 0). At any other screen the user is posted or patched with
                // registration false.
                if (stateFlow.value.screenPosition == 0) {
                    viewModel.uiState.update { state ->
                        state.copy(screenPosition = 1, subPosition = 0)
                    }
                } else {
                    viewModel.postGuestUserOrPatchUser(registration = false)
                }
            }
        }
    }

}
