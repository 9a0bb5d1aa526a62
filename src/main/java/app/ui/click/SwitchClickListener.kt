/*
 * Handles one View click by picking a branch from an integer kind and casting a shared target
 * object to the screen, dialog, fragment or adapter that branch expects. The branches dismiss or
 * finish the target, launch a permission request or another screen, or push a new state into a
 * view model's flow before starting its work in viewModelScope. Each kind is tied to exactly one
 * target type, so whoever builds the listener must pass a matching pair; a mismatch shows up only
 * when the click happens, as a ClassCastException from the cast.
 */
package app.ui.click

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.linecorp.linesdk.widget.LoginButton
import com.torlanix.android.R
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.SearchType
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.ValidationException
import com.torlanix.android.ui.drafts.DraftPhotosContainerFragment
import com.torlanix.android.ui.drafts.DraftsActivity
import com.torlanix.android.ui.drafts.ImageSelectDialogFragment
import com.torlanix.android.ui.drafts.StoragePermissionFragment
import com.torlanix.android.ui.menus.detail.MenuDetailActivity
import com.torlanix.android.ui.notifications.NotificationSettingsActivity
import com.torlanix.android.ui.reviews.edit.PostCompleteActivity
import com.torlanix.android.ui.reviews.edit.ReviewDialogFragment
import com.torlanix.android.ui.reviews.index.GridReviewsFragment
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity
import com.torlanix.android.ui.topics.MenuListAdapter
import com.torlanix.android.ui.topics.MenuListsFragment
import com.torlanix.android.ui.users.edit.AccountSettingsActivity
import com.torlanix.android.ui.users.edit.ResendEmailConfirmationDialog
import com.torlanix.android.ui.users.index.UserSearchActivity
import com.torlanix.android.ui.users.login.signin.PasswordResetActivity
import com.torlanix.android.ui.users.setup.UserSetupActivity
import com.torlanix.android.ui.version.ForcedUpdateActivity
import app.menus.dialog.MenuEditDialog
import app.navigation.fetch.NavigationDialog
import app.passwordreset.SearchFormFragment
import app.signup.SignUpFragment
import app.ui.adapter.SortTypeAdapter
import app.model.types.SearchSortType
import app.forms.OnSearchButtonClickListener
import dalvaria.ShopMenuSelectionDialog
import analytics.ImageUrlHelper
import analytics.IntentUtils
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One instance serves one button: the kind and target fixed at construction decide everything
 * onClick does, and no state is kept between clicks.
 */
class SwitchClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    /**
     * view is passed on only in kind 0; every other branch ignores it and works through target
     * alone.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Hands the button and the clicked view to LoginButton.c unchanged.
                LoginButton.c(target as LoginButton, view)
            }
            1 -> {
                val dialog = target as ImageSelectDialogFragment
                // Logs the event with a null payload, then closes the dialog.
                dialog.eventLogger.log(AnalyticsEvent.No403, null)
                dialog.dismiss()
            }
            2 -> {
                val container = target as DraftPhotosContainerFragment
                // On devices below SDK 34 this branch does nothing, so the click is silently
                // ignored there.
                if (Build.VERSION.SDK_INT >= 34) {
                    // Android 14+ read partial
                    container.permissionF.launch(arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        Manifest.permission.ACCESS_MEDIA_LOCATION))
                }
            }
            3 -> {
                val permissionFragment = target as StoragePermissionFragment
                // This single permission is used only for the rationale check below; the request
                // itself may ask for more than this one.
                val permission = if (Build.VERSION.SDK_INT >= 33) {
                    // SDK 33 (TIRAMISU) introduced granular storage permissions
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }

                // When the rationale should be shown, it is shown instead of asking again, and no
                // request is launched on that click.
                val showPermissionRationale = permissionFragment.requireActivity().shouldShowRequestPermissionRationale(permission)

                if (showPermissionRationale) {
                    IntentUtils.showPermissionRationale(permissionFragment.requireContext())
                } else {
                    // Picks the request by SDK level: for example SDK 30 gets
                    // READ_EXTERNAL_STORAGE plus ACCESS_MEDIA_LOCATION, SDK 33 gets
                    // READ_MEDIA_IMAGES plus ACCESS_MEDIA_LOCATION, and SDK 28 gets
                    // READ_EXTERNAL_STORAGE alone.
                    val permissions = if (Build.VERSION.SDK_INT >= 29) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            if (Build.VERSION.SDK_INT >= 34) {
                                // Android 14+ read partial
                                arrayOf(
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                    Manifest.permission.ACCESS_MEDIA_LOCATION)
                            } else {
                                arrayOf(
                                    // SDK 33 (TIRAMISU) introduced granular storage permissions
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.ACCESS_MEDIA_LOCATION)
                            }
                        } else {
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                // SDK 29 (Q) introduced location metadata
                                Manifest.permission.ACCESS_MEDIA_LOCATION
                            )
                        }
                    } else {
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }

                    // The results go to whatever callback permissionF was registered with in the
                    // fragment.
                    permissionFragment.permissionF.launch(permissions)
                }
            }
            4 -> {
                val menuDetailActivity = target as MenuDetailActivity
                val viewModel = menuDetailActivity.viewModel
                // Reads the current snapshot; a null menu makes the click a no-op.
                val currentMenu = viewModel.uiState.value.menu
                if (currentMenu != null) {
                    val toggledMenu = currentMenu.toggleClip()
                    // The toggled menu is pushed to the UI state first so the change shows at
                    // once, before the save started below finishes.
                    viewModel.mutableUiState.update { it.copy(menu = toggledMenu) }
                    viewModel.viewModelScope.launch {
                        viewModel.saveClip(currentMenu)
                    }
                }
            }
            5 -> {
                (target as MenuEditDialog).dismiss()
            }
            6 -> {
                (target as ShopMenuSelectionDialog).dismiss()
            }
            7 -> {
                val navigationDialog = target as NavigationDialog
                val viewModel = navigationDialog.viewModel
                // Setting Loading before the launch lets observers show progress right away; fetch
                // then runs in the view model's scope.
                viewModel.fetchState.update { FetchRequestState.Loading }
                viewModel.viewModelScope.launch {
                    viewModel.fetch()
                }
            }
            8 -> {
                val settingsActivity = target as NotificationSettingsActivity
                val settingsIntent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // A package URI built from this app's package name makes the system settings
                    // open on this app's own details page.
                    data = Uri.fromParts("package", settingsActivity.packageName, null)
                }
                settingsActivity.startActivity(settingsIntent)
            }
            9 -> {
                val dialog = target as ReviewDialogFragment
                dialog.dismiss()
            }
            10 -> {
                val activity = target as PostCompleteActivity
                // A missing extra counts as true, so only an explicit false sends the user to the
                // drafts screen before this activity closes.
                val fromDrafts = activity.intent.getBooleanExtra(
                    "from_drafts_screen", true
                )
                if (!fromDrafts) {
                    // Not opened from the drafts screen, so open it before closing
                    val nextIntent = Intent(activity, DraftsActivity::class.java)
                    // Tells the drafts screen it was not reached through the album deep link.
                    nextIntent.putExtra("from_album_deep_link", false)
                    activity.startActivity(nextIntent)
                }
                activity.finish()
            }
            11 -> {
                val fragment = target as GridReviewsFragment
                val containerViewModel = fragment.getContainerViewModel()
                // Opens search results for the Menus search type with the container's current
                // query; the last argument is null.
                SearchResultsContainerActivity.Starter.start(fragment.requireActivity(), SearchType.Menus, containerViewModel.searchQuery, null)
            }
            12 -> {
                val activity = target as SearchResultsContainerActivity
                // Collapses the bottom sheet rather than hiding it.
                activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            13 -> {
                val adapter = target as SortTypeAdapter
                // This button always selects New, whatever sort was active before.
                val sortType = SearchSortType.New
                adapter.onSortChanged(sortType)
            }
            14 -> {
                val adapter = target as MenuListAdapter
                // Forwards the click to the adapter's listener with no item data.
                adapter.listener.onClicked()
            }
            15 -> {
                val menuListsFragment = target as MenuListsFragment
                val menuListsViewModel = menuListsFragment.getViewModel()
                // Loading is set first, then fetchMenuLists is called directly rather than
                // launched in a coroutine here.
                menuListsViewModel.fetchState.update { FetchRequestState.Loading }
                menuListsViewModel.fetchMenuLists()
            }
            16 -> {
                val activity = target as AccountSettingsActivity
                // Checks run in order, email then password, and stop at the first failure,
                // publishing an Error with the matching message and never calling updateAccount.
                val accountSettingsViewModel = activity.getViewModel()
                // get email
                val email = accountSettingsViewModel.uiState.value.email

                // validate email
                if (!ImageUrlHelper.isValidEmail(email)) {
                    val exception =
                        ValidationException(R.string.message_validation_email)
                    accountSettingsViewModel.updateState.update {
                        UpdateRequestState.Error(exception)
                    }
                    return
                }

                // validate password
                val password = accountSettingsViewModel.uiState.value.password

                val isGuest = accountSettingsViewModel.uiState.value.isGuestAccount
                // A guest must give at least 6 characters; a registered user may leave the
                // password empty, but a typed one must also reach 6. For example, a guest with ""
                // fails, a registered user with "" passes, and either with "abc" fails.
                if (isGuest && password.length < 6) {
                    // valid password req
                    val passwordException =
                        ValidationException(R.string.message_validation_password)
                    accountSettingsViewModel.updateState.update {
                        UpdateRequestState.Error(passwordException)
                    }
                    return
                } else if (!isGuest && password.isNotEmpty() && password.length < 6) {
                    val passwordException =
                        ValidationException(R.string.message_validation_password)
                    accountSettingsViewModel.updateState.update {
                        UpdateRequestState.Error(passwordException)
                    }
                    return
                }
                // Reached only when both checks pass; Loading is set before updateAccount runs in
                // the view model's scope.
                accountSettingsViewModel.updateState.update { UpdateRequestState.Loading }
                accountSettingsViewModel.viewModelScope.launch {
                    accountSettingsViewModel.updateAccount(email, password)
                }
            }
            17 -> {
                val dialog = target as ResendEmailConfirmationDialog
                val viewModel = dialog.viewModel
                // Same pattern as the other requests: Loading first, then the resend call runs in
                // viewModelScope.
                viewModel.updateState.update { UpdateRequestState.Loading }
                viewModel.viewModelScope.launch {
                    viewModel.resendEmailConfirmation()
                }
            }
            18 -> {
                val activity = target as UserSearchActivity
                activity.finish()
            }
            19 -> {
                val activity = target as PasswordResetActivity
                activity.finish()
            }
            20 -> {
                val fragment = target as SearchFormFragment
                val binding = fragment.getBinding()
                // A safe cast: if the host activity does not implement
                // OnSearchButtonClickListener, callback is null and the click does nothing.
                val callback = fragment.activity as? OnSearchButtonClickListener
                // Null text is sent as empty strings, so the callback always gets two non-null
                // values.
                callback?.onSearchButtonClick(
                    binding.emailInput.text?.toString() ?: "",
                    binding.passwordInput.text?.toString() ?: "",
                )
            }
            21 -> {
                val fragment = target as SignUpFragment
                // Starts user setup from the fragment's activity with two null arguments and true
                // as the last one.
                UserSetupActivity.UserSetupLauncher.launch(fragment.requireActivity(), null, null, true)
            }
            else -> {
                // Every kind not handled above lands here, so any unexpected kind value needs a
                // ForcedUpdateActivity target or the cast throws.
                val activity = target as ForcedUpdateActivity
                // open Play Store screen
                val link = "https://play.google.com/store/apps/details?id=com.example.android"
                // Opens the store page through IntentUtils.openUrl, using the fixed address above.
                IntentUtils.openUrl(activity, link)
            }
        }
    }
}
