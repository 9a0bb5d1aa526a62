/*
 * Dispatches a click to one of seventeen actions, picked by kind, with the same cast-the-target
 * pattern as NavigationClickDispatcher. The actions include hiding a search view, clearing a text
 * field, handing selected draft photos to the host, applying a check-all box, requesting media
 * permissions, following onboarding hashtags, creating a menu, sending a password reset mail and
 * routing sign-up clicks. The menu and password branches first check their input. On bad input
 * they put UpdateRequestState.Error into the view model state and stop there. On good input they
 * put Loading first and then launch the suspend call in viewModelScope, so observers see Loading
 * before the request starts. Unmatched kinds advance or submit UserSetupActivity.
 */
package com.google.android.material.search

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import auth.SignUpHost
import com.google.android.material.textfield.ClearTextEndIconDelegate
import com.linecorp.linesdk.widget.LoginButton
import com.torlanix.android.R
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.SearchType
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.ValidationException
import com.torlanix.android.ui.drafts.DraftPhotosContainerFragment
import com.torlanix.android.ui.drafts.DraftsActivity
import com.torlanix.android.ui.drafts.PhotosContainerFragment
import com.torlanix.android.ui.drafts.SameShopReviewsAdapter
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity
import com.torlanix.android.ui.users.edit.DatePickerDialogFragment
import com.torlanix.android.ui.users.edit.UserEditActivity
import com.torlanix.android.ui.users.login.signin.PasswordResetActivity
import com.torlanix.android.ui.users.onboarding.OnboardingActivity
import com.torlanix.android.ui.users.setup.UserSetupActivity
import analytics.ImageUrlHelper
import app.paging.BaseViewHolder
import adapters.RecommendedHashtagsFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.menus.dialog.MenuEditDialog
import dalvaria.ShopMenuSelectionDialog
import app.navigation.fetch.NavigationDialog
import app.settings.click.CancelMembershipDialog
import signin.PasswordResetFragment
import app.signup.SignUpFragment

/**
 * Both values are fixed at construction, and a target of the wrong type for the kind fails its
 * cast only when clicked.
 */
class SearchClickDispatcher(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as SearchView).hide()
            }
            1 -> {
                // When the delegate holds no edit text, nothing is cleared and refreshIconState() is not called
                // either.
                val delegate = target as ClearTextEndIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refreshIconState()
                }
            }
            2 -> {
                LoginButton.c(target as LoginButton, view)
            }
            3 -> {
                val photosFragment = target as DraftPhotosContainerFragment
                val vm = photosFragment.viewModelDelegate.value
                // The photo list is taken from the view model state before the parent is
                // dismissed, so the listener receives the selection as it was at click time.
                val photos = vm.state.value
                val parent = photosFragment.parentFragment
                // The parent is dismissed only when the photos fragment is hosted in a
                // DialogFragment. Otherwise the parent stays open.
                if (parent is DialogFragment) {
                    parent.dismiss()
                }
                val listener = photosFragment.activity
                if (listener is DraftPhotosContainerFragment.PhotosSelectionListener) {
                    listener.onPhotosSelected(photos)
                }
                // Only activities implementing PhotosSelectionListener receive the photos, and no
                // analytics event is logged when the host is OnboardingActivity.
                if (photosFragment.activity !is OnboardingActivity) {
                    photosFragment.eventLogger.log(AnalyticsEvent.No404, null)
                }
            }
            4 -> {
                val activity = target as DraftsActivity
                val recyclerView = activity.binding.recyclerView
                val isConcat = recyclerView.adapter is ConcatAdapter
                val adapter = recyclerView.adapter
                // The reviews adapter is either set directly or nested in a ConcatAdapter
                val reviewsAdapter = if (isConcat) {
                    (adapter as? ConcatAdapter)?.adapters
                        ?.filterIsInstance<SameShopReviewsAdapter>()
                        ?.firstOrNull()
                } else {
                    adapter as? SameShopReviewsAdapter
                }
                if (reviewsAdapter != null) {
                    // The adapter's allChecked flag copies the check-all box, and
                    // notifyDataSetChanged rebinds every row because every row's check state may
                    // change.
                    reviewsAdapter.allChecked = activity.binding.checkAllBox.isChecked
                    reviewsAdapter.notifyDataSetChanged()
                }
            }
            5 -> {
                val container = target as PhotosContainerFragment
                // Below API 34 this click does nothing. On 34 or later, all three media
                // permissions are requested in one launch.
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    val permissions = arrayOf(
                        android.Manifest.permission.READ_MEDIA_IMAGES,
                        android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        android.Manifest.permission.ACCESS_MEDIA_LOCATION
                    )
                    container.pickerLauncher.launch(permissions)
                }
            }
            6 -> {
                val fragment = target as RecommendedHashtagsFragment
                val onboardingViewModel = fragment.onboardingViewModel

                // advance screen
                val coordinated = onboardingViewModel.value
                // The screen advances before the follow request is launched, so moving on does not
                // wait on the network.
                coordinated.advance()
                // Get selected hashtags
                val hashtags = fragment.hashtagsViewModel.uiState.value.component2()
                // component2 is the hashtag list in the UI state, and only entries marked followed
                // are sent.
                val selected = hashtags.filter { it.followed }

                // The follow call runs in the view model's scope rather than the fragment's, so
                // leaving the screen does not cancel it while the view model lives.
                coordinated.viewModelScope.launch { coordinated.followHashtags(selected) }
                fragment.eventLogger.log(AnalyticsEvent.No256, null)
            }
            7 -> {
                val dialog = target as MenuEditDialog
                val binding = dialog.binding

                // Null text becomes an empty string and then fails the name check below.
                val title = binding.nameEdit.text?.toString() ?: ""
                val openStatusDraft = binding.draftCheckBox.isChecked
                val hiddenSelected = binding.hiddenCheckBox.isChecked
                val activeSelected = binding.activeCheckBox.isChecked

                val viewModel = dialog.viewModel

                    // Only an empty title is rejected, so a title of two spaces passes. A rejected
                    // title sets Error and returns from onClick without calling registerMenu.
                    if (title.isEmpty()) {
                        val error = ValidationException(R.string.mesasge_set_name)
                        viewModel.state.update { UpdateRequestState.Error(error) }
                        return
                    }

                    // Loading is set before the coroutine starts, so the dialog can react before
                    // registerMenu runs.
                    viewModel.state.update { UpdateRequestState.Loading }
                    viewModel.viewModelScope.launch {
                        viewModel.registerMenu(
                            title,
                            openStatusDraft,
                            hiddenSelected,
                            activeSelected
                        )
                    }
                
            }
            8 -> {
                val dialog = target as ShopMenuSelectionDialog
                // Bundle.getLong returns 0 when "shop_id" is absent.
                val shopId = dialog.requireArguments().getLong("shop_id")
                val title = dialog.binding.toolbarEdit.editText.text?.toString() ?: ""

                // The new edit dialog gets the same shop id and the current toolbar text as its
                // menu title, and it is shown through the selection dialog's parent fragment
                // manager.
                MenuEditDialog().apply {
                    arguments = bundleOf(
                        "shop_id" to shopId,
                        "menu_title" to title
                    )
                }.show(dialog.parentFragmentManager, null)
            }
            9 -> {
                (target as NavigationDialog).dismiss()
            }
            10 -> {
                val vh = target as BaseViewHolder
                val context = vh.itemView.context
                // The results screen opens for Menus with a single query for the current location.
                val queries = listOf(SearchQuery.createCurrentLocationQuery(context))
                SearchResultsContainerActivity.start(context, SearchType.Menus, queries, null)
            }
            11 -> {
                val activity = target as UserEditActivity
                // The picker starts at the birthDate currently held in the UI state, with null as
                // the second argument.
                DatePickerDialogFragment.newInstance(activity.viewModel.uiState.value.birthDate, null)
                    .show(activity.supportFragmentManager, null)
            }
            12 -> {
                val activity = target as PasswordResetActivity
                val email = activity.binding.editText.text?.toString() ?: ""
                val viewModel = activity.viewModel.value
                // When the text passes ImageUrlHelper.isValid, the state becomes Loading and
                // sendResetMail is launched. Otherwise the state becomes Error with the email
                // validation message and nothing is sent.
                if (ImageUrlHelper.isValid(email)) {
                    viewModel.state.update { UpdateRequestState.Loading }
                    viewModel.viewModelScope.launch {
                        viewModel.sendResetMail(email)
                    }
                } else {
                    val error = ValidationException(R.string.message_validation_email)
                    viewModel.state.update {
                        UpdateRequestState.Error(error)
                    }
                }
                
            }
            13 -> {
                val fragment = target as PasswordResetFragment
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when clicked.
                val activity = fragment.requireActivity()
                activity.startActivity(Intent(activity, PasswordResetActivity::class.java))
            }
            14 -> {
                val activity = (target as SignUpFragment).activity
                // Only a SignUpHost activity receives the register click. A detached fragment or
                // any other host does nothing.
                if (activity is SignUpHost) {
                    activity.onRegisterClicked()
                }
            }
            15 -> {
                (target as CancelMembershipDialog).dismiss()
            }
            else -> {
                val activity = target as UserSetupActivity
                val viewModel = activity.viewModel
                val stateFlow = viewModel.uiStateFlow
                // At screen 0 the state moves to screen 1 and leaves subPosition unchanged, unlike
                // the matching branch in NavigationClickDispatcher. At any other screen the user
                // is submitted with registration true.
                if (stateFlow.value.screenPosition == 0) {
                    viewModel.uiState.update { state ->
                        state.copy(screenPosition = 1)
                    }
                } else {
                    viewModel.postGuestUserOrPatchUser(registration = true)
                }
            }
        }
    }

}
