/*
 * Exposes one award's tag groups, keyed by the "code" and "keyword" saved-state entries, as a
 * FetchRequestState flow that starts at Loading. Construction starts a fetch through
 * fetchAwardsInto, which is handed the whole view model. It also subscribes FollowedStateCollector
 * to the users repository's follow updates. That collector and applyUserToAwards both rewrite
 * awardsState only once it holds a Success with data, swapping in new tag groups while keeping the
 * award.
 */
package com.torlanix.android.ui.brarivia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.awards.BrariViaRepository
import app.brarivia.fetchAwardsInto
import app.users.UsersRepository
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.model.User
import com.torlanix.android.model.UserAward
import com.torlanix.android.model.UserAwardTagGroup
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BrariViaViewModel @Inject constructor(
    val brariViaRepository: BrariViaRepository,
    val usersRepository: UsersRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing entry throws during construction, so the screen must supply both keys as
     * arguments.
     */
    val code = savedStateHandle.get<String>("code")
        ?: throw IllegalArgumentException("SET CODE")

    val keyword = savedStateHandle.get<String>("keyword")
        ?: throw IllegalArgumentException("SET KEYWORD")

    val followedState = MutableStateFlow(false)
    val followedStateFlow = followedState.asStateFlow()

    val awardsState = MutableStateFlow<FetchRequestState<Pair<UserAward, List<UserAwardTagGroup>>>>(
        FetchRequestState.Loading
    )
    val awardsFlow = awardsState.asStateFlow()

    init {
        fetchAwards()
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            usersRepository.followStateFlowRef.collect(FollowedStateCollector(this@BrariViaViewModel))
        }
    }

    fun fetchAwards() {
        viewModelScope.launch { fetchAwardsInto(this@BrariViaViewModel) }
    }

    fun applyUserToAwards(user: User) {
        // Loading or any other non-Success state leaves the awards untouched.
        val currentState = awardsFlow.value as? FetchRequestState.Success ?: return
        val currentRequest = currentState.data ?: return
        val (award, tagGroups) = currentRequest
        tagGroups.map { it.replaceUser(user) }.also { updatedTagGroups ->
            awardsState.update {
                FetchRequestState.Success(award to updatedTagGroups)
            }
        }
    }
}
