/*
 * Turns the clipped tag groups of one menu into adapter rows, page by page, starting at page 1.
 * Page 1 fetches the user's clips and the first tag-group page together and puts an all-clips row
 * before the tag-group rows when any clips came back. Later pages hold only tag-group rows. Each
 * load returns its rows with the next page number, or null once a page is empty.
 */
package app.menu

import app.reviews.paging.PagingSource
import com.torlanix.android.model.ClippedTagGroupAdapterItem
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class ClippedTagGroupsPagingSource(
    private val repository: MenuRepository,
    private val menuId: Long
) : PagingSource<ClippedTagGroupAdapterItem, Int> {

    override val initialKey: Int get() {
        return 1
    }

    override suspend fun load(
        key: Int,
        pageSize: Int
    ): Pair<List<ClippedTagGroupAdapterItem>, Int?> {
        return loadItems(key, pageSize)
    }

    suspend fun loadItems(
        page: Int,
        pageSize: Int
    ): Pair<List<ClippedTagGroupAdapterItem>, Int?> {
        // Only page 1 gets the clips row.
        val items = if (page == 1) {
            loadFirstPage(page, pageSize)
        } else {
            loadPageN(page, pageSize)
        }

        // An empty page ends paging: page 3 with rows gives key 4, and an empty page 4 gives null.
        // Page 1 with only a clips row still gives 2.
        return Pair(
            items,
            if (items.isEmpty()) null else page + 1
        )
    }

    // The first page also carries the row with the user's clips
    private suspend fun loadFirstPage(
        page: Int,
        pageSize: Int
    ): List<ClippedTagGroupAdapterItem> {
        // Clips always use page 1 with 10 per page, whatever pageSize is.
        val myClipsAsync = suspend { repository.getUserClips(menuId, page = 1, perPage = 10) }.asFlow()
        val tagGroupsAsync = suspend { repository.getClippedTagGroups(menuId, page, pageSize) }.asFlow()
        // first() takes the pair once both flows have emitted.
        val (myClips, tagGroups) = combine(myClipsAsync, tagGroupsAsync) { myClips, groups ->
            myClips to groups
        }.first()

        val myClipsItem = ClippedTagGroupAdapterItem.AllClipsRow(
            menus = myClips
        )
        val tagGroupItems = tagGroups.map { tagGroup ->
            ClippedTagGroupAdapterItem.TagGroupRow(
                tagGroup = tagGroup
            )
        }
        return mutableListOf<ClippedTagGroupAdapterItem>().apply {
            if (myClips.isNotEmpty()) {
                add(myClipsItem)
            }
            addAll(tagGroupItems)
        }
    }

    private suspend fun loadPageN(
        page: Int,
        pageSize: Int
    ): List<ClippedTagGroupAdapterItem> {
        val tagGroups = repository.getClippedTagGroups(menuId, page, pageSize)
        return tagGroups.map { tagGroup ->
            ClippedTagGroupAdapterItem.TagGroupRow(
                tagGroup = tagGroup
            )
        }
    }
}
