/*
 * Pages notification rows through its base class from a single NotificationsPagingSource and
 * changes follow state optimistically. toggleFollow rewrites every row of the owner in the items
 * flow at once, then sends the request, and writes the passed owner back if the request throws.
 */
package com.torlanix.android.ui.notifications

import androidx.lifecycle.viewModelScope
import app.notifications.paging.NotificationsPagingSource
import app.notifications.paging.NotificationsRepository
import app.paging.PagingViewModel
import app.users.UsersRepository
import com.torlanix.android.model.NotificationAdapterItem
import com.torlanix.android.model.Owner
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * The announcements tab: the announcements row and the user's notifications, paged 20 at a time.
 */
class NotificationsViewModel(
    notificationsRepository: NotificationsRepository,
    private val usersRepository: UsersRepository,
) : PagingViewModel<NotificationAdapterItem, Int>(20) {
    /**
     * Initialized before the init block calls load, so createSource already has it, and every call
     * returns this same instance.
     */
    private val source = NotificationsPagingSource(notificationsRepository)

    init {
        load()
    }

    override fun createSource() = source

    /**
     * Shows the new follow state at once on every row of that owner, then sends it; a failed
     * request puts the rows back as they were.
     */
    fun toggleFollow(owner: Owner) {
        val followed = owner.followed
        // Example: for an owner with followed false, the rows show the toggled owner and putFollow
        // is sent; if that throws, the rows get the untoggled owner back.
        replaceOwner(owner.id, owner.toggleFollow())
        viewModelScope.launch {
            try {
                if (followed) {
                    usersRepository.deleteFollow(owner.id)
                } else {
                    usersRepository.putFollow(owner.id)
                }
            } catch (e: Exception) {
                Logger2.log(e)
                replaceOwner(owner.id, owner)
            }
        }
    }

    private fun replaceOwner(ownerId: Long, owner: Owner) {
        // The whole list is rewritten in one update; rows whose owner is null never match, and
        // items of other types pass through unchanged.
        items.update { list ->
            list.map { item ->
                if (item is NotificationAdapterItem.NotificationRow && item.data.owner?.id == ownerId) {
                    NotificationAdapterItem.NotificationRow(item.data.copy(owner = owner))
                } else {
                    item
                }
            }
        }
    }
}
