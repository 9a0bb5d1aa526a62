/*
 * Sends a clip add or remove request for a menu depending on its current clipped flag, and puts
 * `menu` back into the detail state if the request throws.
 */
package app.menu.detail

import com.torlanix.android.model.Menu
import com.torlanix.android.ui.menus.detail.MenuDetailViewModel
import kotlinx.coroutines.flow.update

internal suspend fun clipToggleCoroutine(
        menu: Menu,
        viewModel: MenuDetailViewModel
) {
    // Any exception, network or otherwise, takes the same path, so the `menu` argument must be the
    // value the screen should show after a failure.
    @Suppress("TooGenericExceptionCaught")
    try {
        // A clipped menu is unclipped and an unclipped one is clipped.
        if (menu.clipped)
            viewModel.menusRepository.deleteClip(menu.id)
        else
            viewModel.menusRepository.postClip(menu.id)
    } catch (e: Exception) {
        viewModel.detailState.update { it.copy(menu = menu) } // rollback
    }
}
