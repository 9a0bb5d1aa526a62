/*
 * Posts a new menu for the view model's shop and reports the outcome through mutableUpdateState:
 * Success carries the returned menu, and Error carries the exception.
 */
package app.menus.dialog

import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.menus.edit.MenuEditViewModel
import kotlinx.coroutines.flow.update
import logging.Logger2

class RegisterMenuJob(
    private val model: MenuEditViewModel,
    private val menuTitle: String,
    private val isActive: Boolean,
    private val isDraft: Boolean,
    private val isHidden: Boolean,
) {

    suspend fun execute() {
        try {
            val menu = model.menusRepository.postMenu(model.shopId, menuTitle, isActive, isDraft, isHidden)
            model.mutableUpdateState.update { UpdateRequestState.Success(menu) }
        } catch (e: Exception) {
            // Any exception becomes Error, which MenuEditDialog shows and then resets to Idle.
            Logger2.log(e)
            model.mutableUpdateState.update { UpdateRequestState.Error(e) }
        }
    }
}
