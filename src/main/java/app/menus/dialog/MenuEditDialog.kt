/*
 * Dialog that takes a menu name and three meal-time checkboxes and hands them to
 * MenuEditViewModel. newInstance packs the starting name and, when known, the shop id into the
 * arguments. onViewCreated fills the text field, wires the buttons and collects the view model's
 * updateState for as long as lifecycleScope lives. Loading shows progressDialog. Success passes
 * the menu to the parent fragment and closes. Error shows the message and resets the state to Idle
 * so the user can try again. progressDialog is lateinit, so it must be assigned before updateState
 * first emits, or show and dismiss throw.
 */
package app.menus.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import analytics.EdgeToEdgeHelper
import analytics.ErrorDialogs
import app.viewbinding.viewBinding
import app.databinding.CreateMealBindingImpl as DialogMenuEditBinding
import com.torlanix.android.model.Menu
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.menus.edit.MenuEditViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class MenuEditDialog : BaseMenuDialog() {
    private val viewModel by viewModels<MenuEditViewModel>()
    lateinit var progressDialog: AlertDialog
    private val binding: DialogMenuEditBinding by viewBinding()

    /**
     * Implemented by the parent fragment to receive the saved menu.
     */
    interface Listener {
        fun onMenuUpdated(menu: Menu)
    }

    companion object {
        const val KEY_MENU_TITLE = "menu_title"

        /**
         * A dialog for the menu given (its name to start from), or for a new menu with none. The
         * shop of a new menu is the one of the screen that opens the dialog.
         */
        fun newInstance(menu: Menu?, autoOpenMenuSelection: Boolean) = MenuEditDialog().apply {
            arguments = bundleOf(
                KEY_MENU_TITLE to menu?.name,
                "auto_open_menu_selection" to autoOpenMenuSelection,
            ).apply {
                // The key is left out when the menu or its shop id is null.
                menu?.shop?.id?.let { putLong("shop_id", it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.applyEdgeToEdge(this, view)
        // No stored title gives an empty field.
        binding.editText.setText(arguments?.getString(KEY_MENU_TITLE).orEmpty())
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.containerFrame.setOnClickListener {
            // The Triple holds the checkboxes in reverse order: third, second, then first.
            viewModel.mealTimes = Triple(binding.checkBoxThird.isChecked, binding.checkBoxSecond.isChecked, binding.checkBoxFirst.isChecked)
            viewModel.onRegisterClick(binding.editText.text.toString())
        }
        // Each state emitted drives the progress dialog. Error is reset to Idle, which dismisses
        // it again.
        viewModel.updateState.onEach {
            when (it) {
                is UpdateRequestState.Idle -> progressDialog.dismiss()
                is UpdateRequestState.Loading -> progressDialog.show()
                is UpdateRequestState.Success -> {
                    progressDialog.dismiss()
                    (parentFragment as? Listener)?.onMenuUpdated(it.data as Menu)
                    dismiss()
                }

                is UpdateRequestState.Error -> {
                    progressDialog.dismiss()
                    ErrorDialogs.showError(requireContext(), it.e)
                    viewModel.mutableUpdateState.update { UpdateRequestState.Idle }
                }
            }
        }.launchIn(lifecycleScope)
    }
}
