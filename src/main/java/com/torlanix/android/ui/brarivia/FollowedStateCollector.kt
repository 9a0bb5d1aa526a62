/*
 * Applies each follow-state emission to every tag group of the loaded awards and replaces the
 * Success value with the updated groups.
 */
package com.torlanix.android.ui.brarivia

import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.UserFollowedState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FollowedStateCollector(private val model: BrariViaViewModel) : FlowCollector<UserFollowedState> {
    override suspend fun emit(value: UserFollowedState) {
        // An emission that arrives while the awards are not a Success with data is discarded.
        val requestState = model.awardsFlow.value as? FetchRequestState.Success ?: return
        val (award, list) = requestState.data ?: return
        val userFollowedList = list.map(transform = { it.updateUserFollowedState(value) })
        model.awardsState.update {
            FetchRequestState.Success(award to userFollowedList)
        }
    }
}
