/*
 * Builds each page from two repository calls: the profile only when the key is empty, then the
 * page of activities. load returns the items together with the key for the next load, or null to
 * stop paging.
 */
package ume.activities

import app.reviews.paging.PagingSource
import app.users.UsersRepository
import com.torlanix.android.model.UmeActivitiesPageItem

/**
 * Pages the point history by the server's next token. The first page starts with a header row
 * holding the user's profile and point balance.
 */
class UmeActivitiesPagingSource(
    private val usersRepository: UsersRepository,
    private val umeRepository: UmeRepository,
) : PagingSource<UmeActivitiesPageItem, String> {

    /** An empty token asks for the first page. */
    override val initialKey: String = ""

    /**
     * pageSize is passed through as the page size, and key is passed as the next token.
     */
    override suspend fun load(key: String, pageSize: Int): Pair<List<UmeActivitiesPageItem>, String?> {
        val items = mutableListOf<UmeActivitiesPageItem>()
        if (key.isEmpty()) {
            // Only the empty key adds the header, so later pages never repeat it. A failure in the
            // profile call leaves load before the activities are asked for.
            items.add(UmeActivitiesPageItem.HeaderItem(usersRepository.getV4Me()))
        }
        val response = umeRepository.getUmeActivities(key, pageSize)
        // Activities keep the server's order, after the header.
        items.addAll(response.umeActivities.map { UmeActivitiesPageItem.ListItem(it) })
        // No token, or a page without activities, is the end of the history.
        val nextToken = response.pagination.nextToken
            .takeIf { it.isNotEmpty() && response.umeActivities.isNotEmpty() }
        // A first page of 20 activities with token "abc" gives 21 items and "abc". A page with no
        // activities gives null even when a token came back.
        return items to nextToken
    }
}
