package app.awards

import com.torlanix.android.api.SarahService
import com.torlanix.android.model.UserAward
import com.torlanix.android.model.UserAwardTagGroup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Reads an award and its rankings per tag group (BrariVia), narrowed by a tag group keyword.
 */
class BrariViaRepository(
    private val sarahService: SarahService,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * The award with its tag groups; an empty keyword returns every tag group of the award.
     */
    suspend fun getBrariVia(code: String, keyword: String): Pair<UserAward, List<UserAwardTagGroup>> =
        withContext(dispatcher) {
            val body = sarahService.getBrariVia(code, keyword)
            body.userAward to body.userAwardTagGroups
        }
}
