/*
 * Loads menu lists with two service calls: first it fetches the topic channels, then it fetches
 * the menu lists of the first channel, filtered by the given queries.
 */
package app.repository

import com.torlanix.android.api.SarahService
import com.torlanix.android.model.MenuList
import kotlinx.coroutines.CoroutineDispatcher as EventSource

class TopicsRepository(
    private val sarahService: SarahService,
    eventSource: EventSource,
) {
    suspend fun getTopics(queries: Map<String, String>): List<MenuList> =
        sarahService.getTopicChannels().topicChannels.let {
            // An empty channel list makes first() throw NoSuchElementException.
            val channelId = it.first().id
            sarahService.getMenuLists(channelId, queries).menuLists
        }
}
