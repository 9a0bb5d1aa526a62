/*
 * Turns the paging type from saved state into one paging source, chosen by which MenusPagingType
 * case arrived, and starts loading during construction.
 */
package com.torlanix.android.ui.menus.index

import androidx.lifecycle.SavedStateHandle
import com.torlanix.android.model.Menu
import com.torlanix.android.repository.menus.MenusPagingType
import app.reviews.paging.PagingSource
import app.menu.MenuRepository
import app.menu.DalvaRiaPagingSource
import app.menu.UserClipsPagingSource
import app.paging.PagingViewModel

class MenusViewModel(
    repository: MenuRepository,
    savedStateHandle: SavedStateHandle,
) : PagingViewModel<Menu, Int>() {
    private val pagingSource: PagingSource<Menu, Int>

    init {
        // A missing key makes construction fail with IllegalArgumentException.
        val pagingType = savedStateHandle.get<MenusPagingType>("paging_type") ?: throw IllegalArgumentException("SET PAGING_TYPE")
        // DalvaRia and ShopMenuSelection both use DalvaRiaPagingSource. The first passes its
        // menuId with a fixed empty keyword, and the second passes its selectionId and keyword.
        val pager = when (pagingType) {
            is MenusPagingType.DalvaRia -> {
                DalvaRiaPagingSource(repository, pagingType.menuId, "")
            }
            is MenusPagingType.UserClips -> {
                UserClipsPagingSource(repository, pagingType.userId, pagingType.tagGroupId)
            }
            is MenusPagingType.ShopMenuSelection -> {
                DalvaRiaPagingSource(repository, pagingType.selectionId, pagingType.keyword)
            }
        }
        // Assigned before load(), so createSource returns a built source once loading begins.
        pagingSource = pager
        load()
    }

    override fun createSource(): PagingSource<Menu, Int> = pagingSource
}
