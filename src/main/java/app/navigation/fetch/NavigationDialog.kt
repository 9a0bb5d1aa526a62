/*
 * Shows a loading or error message while NavigationViewModel fetches the data for a navigation
 * target, then opens the matching screen and closes itself. newInstance stores the target type in
 * the arguments under "type". onCreateDialog inflates and binds the layout, wires the close and
 * reconnect buttons, then calls onViewCreated, which collects the view model's state. A Success
 * value picks one screen or link by its SarahNavigation subtype, starts it and dismisses the
 * dialog. binding must be assigned before collection starts, which the order of steps in
 * onCreateDialog ensures.
 */
package app.navigation.fetch

import analytics.ExternalLinks
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import app.databinding.ErrorMessageBinding2 as DialogNavigationBinding
import app.model.types.PublishedState as ReviewStatus
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torlanix.android.R
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.SarahNavigation
import com.torlanix.android.model.SarahNavigationType
import com.torlanix.android.ui.hashtags.edit.HashtagsEditActivity
import com.torlanix.android.ui.navigation.NavigationViewModel
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity
import com.torlanix.android.ui.users.detail.UserDetailActivity
import com.torlanix.android.ui.users.edit.AccountSettingsActivity
import com.torlanix.android.ui.users.edit.UserEditActivity
import com.torlanix.android.ui.users.settings.UserLinkedProvidersActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NavigationDialog : Hilt_NavigationDialog() {

  /////////////////////////////////////////////////////////////////////////////
  //
  // Variables
  //
  /////////////////////////////////////////////////////////////////////////////

  lateinit var binding: DialogNavigationBinding

  /**
   * Created through viewModels(), so the view model is scoped to this fragment and its state flow
   * outlives each single collection.
   */
  private val viewModel by viewModels<NavigationViewModel>()

  /////////////////////////////////////////////////////////////////////////////
  //
  // Override
  //
  /////////////////////////////////////////////////////////////////////////////

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    lifecycleScope.launch {
      // The collector runs only while the fragment is at least STARTED and is suspended otherwise,
      // so no screen is launched from a stopped dialog.
      whenStarted {
        viewModel.state.collect { it: FetchRequestState<SarahNavigation> ->
          val isError = it is FetchRequestState.Error

          // Error shows animator child 1 and Loading shows child 0. Any other state changes
          // nothing and does not dismiss the dialog.
          if (isError) {
            binding.messageAnimator.displayedChild = 1
          } else if (it is FetchRequestState.Loading) {
            binding.messageAnimator.displayedChild = 0
          } else if (it is FetchRequestState.Success) {
            // Each branch starts exactly one screen or link. For ReviewEdit, the review is passed
            // as NotPublished only when the navigation type is ReviewCreate, and as Published for
            // every other type.
            when (val data = (it as FetchRequestState.Success).data) {
              is SarahNavigation.ReviewEdit -> {
                ReviewEditActivity.start(
                  requireActivity(),
                  data.review.toReviewEditUiModel(
                    publishedState = if (viewModel.navigationType is SarahNavigationType.ReviewCreate) ReviewStatus.NotPublished else ReviewStatus.Published
                  ),
                  false
                )
              }
              is SarahNavigation.HashtagsEdit -> {
                HashtagsEditActivity.start(
                  activity = requireActivity(),
                  uiState = data.uiState
                )
              }
              is SarahNavigation.UserEdit -> {
                UserEditActivity.start(
                  activity = requireActivity(),
                  me = data.user
                )
              }
              is SarahNavigation.AccountSettings -> {
                AccountSettingsActivity.start(
                  activity = requireActivity(),
                  me = data.me
                )
              }
              is SarahNavigation.InquiryAboutRestaurant -> {
                // This target opens a URL through ExternalLinks instead of starting an app
                // activity.
                ExternalLinks.openUrl(requireActivity(), data.url)
              }
              is SarahNavigation.UserDetail -> {
                UserDetailActivity.Launcher.launch(
                  requireActivity(),
                  data.userId
                )
              }
              is SarahNavigation.UserLinkedProviders -> {
                UserLinkedProvidersActivity.start(
                  activity = requireActivity(),
                  userLinkedProviders = data.items
                )
              }
            }

            // Runs after every Success, whichever branch ran, so the dialog closes once the target
            // has been launched.
            dismiss()
          }
        }
      }
    }
  }


  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog: Dialog

    val view = View.inflate(
      requireActivity(),
      R.layout.dialog_navigation,
      null
    )

    // Assigned here, before onViewCreated is called at the end of this method, because the state
    // collector reads binding.
    binding = DialogNavigationBinding.bind(view)
    binding.buttonClose.setOnClickListener {
      // Closing stops the view model's load first, so nothing opens after the dialog is gone.
      viewModel.onCloseButtonTap(); dismiss()
    }

    binding.buttonReconnect.setOnClickListener {
      // Rebuilds a one-entry bundle that copies "type" from the fragment's arguments. If the
      // arguments are missing, the value put is null.
      val args = Bundle(1);
      args.putSerializable(
        "type",
        arguments?.getSerializable("type")
      )

      // Starts a new fetch with the rebuilt bundle. The Loading and then Success or Error states
      // it leads to arrive through the same collector.
      viewModel.fetch(args);
    }

    dialog = MaterialAlertDialogBuilder(requireActivity())
      .setView(view)
      .create()

    // The content is the dialog's own, so the fragment has no view of its own and onViewCreated is
    // called here, with the dialog's view, on the fragment's lifecycle.
    onViewCreated(view, savedInstanceState)
    return dialog
  }

  /////////////////////////////////////////////////////////////////////////////
  //
  // Singleton
  //
  /////////////////////////////////////////////////////////////////////////////

  companion object Factory {
    /**
     * The "type" key written here is the one the reconnect button reads back, so the two strings
     * must stay equal.
     */
    fun newInstance(type: SarahNavigationType): NavigationDialog {
      val dialog = NavigationDialog()
      val bundle = bundleOf("type" to type)

      dialog.arguments = bundle
      return dialog
    }
  }
}
