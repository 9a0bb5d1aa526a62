package app.search

import com.torlanix.android.api.SarahService
import com.torlanix.android.model.Suggests
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The CoroutineDispatcher argument is accepted but never stored or used.
 */
class SearchRepository(private val sarahService: SarahService, ignored: CoroutineDispatcher) {
    suspend fun getSuggests(lat: Double?, lng: Double?, keyword: String): Suggests {
        return sarahService.getSuggests(lat, lng, keyword).suggests
    }
}
