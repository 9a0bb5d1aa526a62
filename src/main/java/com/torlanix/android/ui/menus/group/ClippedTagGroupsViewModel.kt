/*
 * Reads the user id from saved state, builds one clipped-tag-group paging source for that user and
 * starts loading as soon as the view model is constructed.
 */
package com.torlanix.android.ui.menus.group

import androidx.lifecycle.SavedStateHandle
import com.torlanix.android.model.ClippedTagGroupAdapterItem
import app.reviews.paging.PagingSource
import app.menu.ClippedTagGroupsPagingSource
import app.menu.MenuRepository
import app.paging.PagingViewModel

class ClippedTagGroupsViewModel(
    menusRepository: MenuRepository,
    savedStateHandle: SavedStateHandle,
) : PagingViewModel<ClippedTagGroupAdapterItem, Int>() {
    /**
     * A missing user_id key makes construction fail with IllegalArgumentException.
     */
    private val userId = savedStateHandle.get<Long>("user_id") ?: throw IllegalArgumentException("SET USER_ID")
    private val pagingSource = ClippedTagGroupsPagingSource(menusRepository, userId)

    /**
     * Kotlin runs initializers in declaration order, so this block sees pagingSource already built
     * when load() is called.
     */
    init {
        load()
    }

    override fun createSource(): PagingSource<ClippedTagGroupAdapterItem, Int> = pagingSource
}
