package ume.activities

import com.torlanix.android.api.SarahV4Service
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.UmeActivitiesResponseBody
import com.torlanix.android.model.UmeActivityDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logging.Logger2

/**
 * The user's point (ume) activities and the breakdown of one activity.
 */
class UmeRepository(
    private val sarahV4Service: SarahV4Service,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * One page of activities, newest first; an empty next token starts from the first one.
     */
    suspend fun getUmeActivities(nextToken: String, perPage: Int): UmeActivitiesResponseBody =
        withContext(dispatcher) {
            sarahV4Service.getUmeActivities(
                mapOf("next_token" to nextToken, "per" to perPage.toString())
            )
        }

    /**
     * The detail of one activity as a request state; a failure is logged and returned as Error
     * rather than thrown.
     */
    suspend fun fetchUmeActivityDetail(activityId: Long): FetchRequestState<UmeActivityDetail> =
        try {
            val detail = withContext(dispatcher) {
                sarahV4Service.getUmeActivityDetail(activityId).umeActivityDetail
            }
            FetchRequestState.Success(detail)
        } catch (e: Exception) {
            Logger2.log(e)
            FetchRequestState.Error(e)
        }
}
