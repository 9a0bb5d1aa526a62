/*
 * Loads one page of timeline entries from sarahService, turning the paging key into query
 * parameters. It returns only the entries list from the response.
 */
package timeline.paging

import com.torlanix.android.api.SarahService
import com.torlanix.android.model.TimelineEntry
import com.torlanix.android.model.TimelinePagingKey
import kotlinx.coroutines.CoroutineDispatcher as AuthAndAppSettingsFirebaseDataSource

class TimelineEntriesRepository(
    private val sarahService: SarahService,
    authAndAppSettingsFirebaseDataSource: AuthAndAppSettingsFirebaseDataSource
) {
    suspend fun getTimelineEntries(
        timelinePagingKey: TimelinePagingKey,
        perPage: Int
    ): List<TimelineEntry> {
        val queries = timelinePagingKey.toQueries()
        // perPage is passed through unchanged.
        val response = sarahService.getTimelineEntries(queries, perPage)
        return response.timelineEntries
    }
}
