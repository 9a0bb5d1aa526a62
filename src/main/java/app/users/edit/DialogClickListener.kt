package app.users.edit

import android.content.DialogInterface
import com.torlanix.android.ui.users.edit.UserEditActivity
import com.torlanix.android.ui.users.edit.UserEditUiState
import kotlinx.coroutines.flow.update

/**
 * Dialog click listener shared by two dialogs: kind 0 closes the activity behind the
 * confirmation email dialog, any other kind handles the image choice items of [UserEditActivity].
 */
class DialogClickListener(private val kind: Int, private val owner: Any ) : DialogInterface.OnClickListener {

    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        // Kind 0 expects the owner to be a ConfirmationEmailDialogFragment, and any other kind
        // expects a UserEditActivity. The cast throws if they don't match.
        when(kind) {
            0 -> {
                val customOwner = owner as ConfirmationEmailDialogFragment
                customOwner.requireActivity().finish()
            }
            else -> {
                val customOwner = owner as UserEditActivity
                // Item 0 clears the chosen image and item 1 opens the image picker. Other indexes
                // do nothing.
                when (which) {
                    0 -> {
                        customOwner.viewModel.mutableUiState.update {
                            it.copy(imageUri = null)
                        }
                    }
                    1 -> {
                        customOwner.resultLauncher.launch("image/*")
                    }
                }
            }
        }
    }
}
