/*
 * Loads one page of menus for the shop, drops the menu being viewed and stores the remaining
 * thumbnails as `otherMenuImages` in the detail state.
 */
package app.menu.detail

import com.torlanix.android.model.Menu
import com.torlanix.android.model.Shop
import com.torlanix.android.ui.menus.detail.MenuDetailViewModel
import kotlinx.coroutines.flow.update

internal suspend fun menuImagesUpdateCoroutine(
        viewModel: MenuDetailViewModel,
        shop: Shop
) {
    val shopId: Long = shop.id
    val shopMenuPage: List<Menu> =
            viewModel.menusRepository.getDalvaRia(shopId, "", 1, 4)
    // Menus are matched by id against `viewModel.menuId`. For example, if the page holds three
    // menus, one the current menu and one with no thumbnail, one image is kept.
    val otherMenusOnly: List<Menu> = shopMenuPage.filter { it.id != viewModel.menuId }
    // Menus with null `photos` or a null `thumb` are skipped, so the list may be shorter than the
    // page.
    val otherMenuImages: List<String> = otherMenusOnly.mapNotNull { it.photos?.thumb }
    viewModel.detailState.update { it.copy(otherMenuImages = otherMenuImages) }
}
