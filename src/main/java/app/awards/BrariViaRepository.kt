/*
 * Fetches one user award with its tag groups through the injected service, running the call on the
 * dispatcher it was given.
 */
package app.awards

import com.torlanix.android.api.SarahService
import com.torlanix.android.model.UserAward
import com.torlanix.android.model.UserAwardTagGroup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The user awards: an award with its ranking of tag groups.
 */
class BrariViaRepository(
    private val sarahService: SarahService,
    private val dispatcher: CoroutineDispatcher,
) {

    /** The award with [code] and its tag groups, narrowed to those matching [keyword]. */
    suspend fun getBrariVia(code: String, keyword: String): Pair<UserAward, List<UserAwardTagGroup>> =
        withContext(dispatcher) {
            // withContext moves only this call onto dispatcher and then returns to the caller's
            // context. A failing call throws out of getBrariVia.
            val response = sarahService.getBrariVia(code, keyword)
            response.userAward to response.userAwardTagGroups
        }
}
