/*
 * Loads pages of notification list items for a pager, starting at page 1. Page 1 fetches
 * announcements and notifications from the repository together and puts an announcements row
 * before the notification rows; later pages hold only notification rows. On each page,
 * notifications are dropped if their key matches no NotificationTypes entry or matches the last
 * one. Each load returns its items and the next page number, or null to stop.
 */
package app.notifications.paging

import app.reviews.paging.PagingSource
import app.ui.util.NotificationTypes
import com.torlanix.android.model.NotificationAdapterItem
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class NotificationsPagingSource(
    private val repository: NotificationsRepository,
) : PagingSource<NotificationAdapterItem, Int> {

    override val initialKey = 1

    override suspend fun load(page: Int, pageSize: Int): Pair<List<NotificationAdapterItem>, Int?> {
        val items = mutableListOf<NotificationAdapterItem>()
        var serverHadRows = false

        if (page == 1) {
            // The first page loads announcements and notifications together.
            val (customs, convoRaw) = combine(
                suspend { repository.getAnnouncements() }.asFlow(),
                suspend { repository.getNotifications(page = page, pageSize = pageSize) }.asFlow()
            ) { customs, convo ->
                customs to convo
            }.first()

            // Only notifications of a known type, except the last type, are shown.
            val filtered = (convoRaw)
                .filter { n ->
                    val type = NotificationTypes.values().firstOrNull { it.key == n.key }
                    if (type != null) type != NotificationTypes.values().last() else false
                }

            // Page 1 always holds this row, even when there are no announcements, so its next key
            // is always 2.
            items.add(NotificationAdapterItem.AnnouncementsRow(customs))
            items.addAll(filtered.map { NotificationAdapterItem.NotificationRow(it) })

        } else {
            val convoRaw = repository.getNotifications(page = page, pageSize = pageSize)
            // This keeps paging going when filtering empties a page: if page 3 returns 20
            // notifications, all of the last type, items is empty but the next key is still 4.
            serverHadRows = convoRaw.isNotEmpty()
            val filtered = (convoRaw)
                .filter { n ->
                    val type = NotificationTypes.values().firstOrNull { it.key == n.key }
                    if (type != null) type != NotificationTypes.values().last() else false
                }

            items.addAll(filtered.map { NotificationAdapterItem.NotificationRow(it) })
        }

        // Paging stops at the first page that yields no rows and whose server page was also empty.
        return items to if (items.isNotEmpty() || serverHadRows) page + 1 else null
    }
}
