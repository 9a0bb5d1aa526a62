/*
 * Gives the activity list screen paged UmeActivitiesPageItem data by handing PagingViewModel one
 * paging source built from the users and ume repositories, and starts loading as soon as it is
 * created.
 */
package com.torlanix.android.ui.ume.index

import androidx.lifecycle.SavedStateHandle
import com.torlanix.android.model.UmeActivitiesPageItem
import dagger.hilt.android.lifecycle.HiltViewModel
import app.reviews.paging.PagingSource
import javax.inject.Inject
import app.paging.PagingViewModel
import ume.activities.UmeActivitiesPagingSource
import ume.activities.UmeRepository
import app.users.UsersRepository

@HiltViewModel
class UmeActivitiesViewModel @Inject constructor(
    usersRepository: UsersRepository,
    umeRepository: UmeRepository,
    savedStateHandle: SavedStateHandle
): PagingViewModel<UmeActivitiesPageItem, String>() {

    val dataSourceFactory = UmeActivitiesPagingSource(usersRepository, umeRepository)

    /**
     * Returns the same instance on every call rather than building a new source.
     */
    override fun createSource(): PagingSource<UmeActivitiesPageItem, String> {
        return dataSourceFactory
    }

    /**
     * Declared after dataSourceFactory, so that property is already set when load() runs.
     */
    init {
        load()
    }
}
