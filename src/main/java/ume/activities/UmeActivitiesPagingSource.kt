package ume.activities

import app.reviews.paging.PagingSource
import app.users.UsersRepository
import com.torlanix.android.model.UmeActivitiesPageItem

/**
 * Pages the point activities by the backend's next token. The first page starts with a header
 * row carrying the user's own data (the point balance).
 */
class UmeActivitiesPagingSource(
    private val usersRepository: UsersRepository,
    private val umeRepository: UmeRepository,
) : PagingSource<UmeActivitiesPageItem, String> {

    override val initialKey: String
        get() = ""

    override suspend fun load(key: String, pageSize: Int): Pair<List<UmeActivitiesPageItem>, String?> {
        val items = ArrayList<UmeActivitiesPageItem>()
        if (key.isEmpty()) {
            items.add(UmeActivitiesPageItem.HeaderItem(usersRepository.api.getMe()))
        }
        val body = umeRepository.getUmeActivities(key, pageSize)
        items.addAll(body.umeActivities.map { UmeActivitiesPageItem.ListItem(it) })
        // An empty next token means the last page was read.
        val nextKey = body.pagination.nextToken.ifEmpty { null }
        return items to nextKey
    }
}
