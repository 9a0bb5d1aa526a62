/*
 * Pages through the timeline from a default key. For each page it asks the repository for entries
 * and derives the next key from the last review entry.
 */
package timeline.paging

import app.numeric.TimelineTypeMapper
import app.reviews.paging.PagingSource
import com.torlanix.android.model.TimelineEntry
import com.torlanix.android.model.TimelinePagingKey

class TimelinePagingSource(private val repository: TimelineEntriesRepository) :
    PagingSource<TimelineEntry, TimelinePagingKey> {

    override val initialKey: TimelinePagingKey
        get() = TimelinePagingKey()

    override suspend fun load(
        key: TimelinePagingKey,
        perPage: Int
    ): Pair<List<TimelineEntry>, TimelinePagingKey?> {
        val timelineEntries = repository.getTimelineEntries(key, perPage)

        // If no entry maps to REVIEW, or that entry has no review id, nextPage is null.
        val nextPage = timelineEntries.lastOrNull {
            TimelineTypeMapper.map(it.type) == TimelineTypeMapper.Type.REVIEW
        }?.contents?.review?.id?.let {
            // Example: page 3 whose last review id is 42 gives page 4 with cursorReviewId 42.
            key.copy(page = key.page + 1, cursorReviewId = it)
        }

        return timelineEntries to nextPage
    }
}
