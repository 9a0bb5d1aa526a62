/*
 * Wraps the V4 service's two point-history calls and runs each of them on the injected dispatcher.
 * The list call returns the raw response body and lets any error propagate to the caller. The
 * detail call turns every exception into an Error state, so its callers only branch on the result.
 */
package ume.activities

import com.torlanix.android.api.SarahV4Service
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.UmeActivitiesResponseBody
import com.torlanix.android.model.UmeActivityDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The user's point (ume) history: the activities that earned points, a page at a time, and the
 * breakdown of one activity.
 */
class UmeRepository(
    private val sarahV4Service: SarahV4Service,
    private val dispatcher: CoroutineDispatcher,
) {

    /** One page of activities; an empty [nextToken] asks for the first page. */
    suspend fun getUmeActivities(nextToken: String, perPage: Int): UmeActivitiesResponseBody =
        withContext(dispatcher) {
            // per is always sent, as a decimal string: perPage 20 gives per=20.
            val queries = mutableMapOf("per" to perPage.toString())
            // An empty token leaves next_token out of the query, which asks for the first page.
            if (nextToken.isNotEmpty()) queries["next_token"] = nextToken
            // The map goes to the service as the request's query parameters.
            sarahV4Service.getUmeActivities(queries)
        }

    /** The activity with its point details, or the error that kept it from loading. */
    suspend fun fetchUmeActivityDetail(activityId: Long): FetchRequestState<UmeActivityDetail> =
        try {
            // Only the service call and reading its field run on the dispatcher. The result is
            // wrapped back on the caller's context.
            val detail = withContext(dispatcher) {
                sarahV4Service.getUmeActivityDetail(activityId).umeActivityDetail
            }
            FetchRequestState.Success(detail)
        } catch (e: Exception) {
            // Any Exception, whether from the call or from reading umeActivityDetail, becomes an
            // Error that carries it.
            FetchRequestState.Error(e)
        }
}
