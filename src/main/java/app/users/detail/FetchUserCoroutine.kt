/*
 * Loads the user for the detail screen and publishes the result to the view model's mutable state
 * as Success or Error. When the viewed id equals the default id, it fetches both the user and the
 * v4 "me" record; otherwise it fetches only the user.
 */
package app.users.detail

import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.ui.users.detail.UserDetailViewModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import logging.Logger2

suspend fun FetchUserCoroutine(model: UserDetailViewModel) {
    try {
        val (user, me) = (
                if (model.userId == model.defaultUserId) {
                    val userFlow = suspend { model.usersRepository.getMe() }.asFlow()
                    val meFlow = suspend { model.usersRepository.getV4Me() }.asFlow()
                    // Each flow emits the single result of its suspend call, so combine pairs
                    // those two results and first takes that one pair.
                    combine(userFlow, meFlow, ::Pair).first()
                } else {
                    // For any other user there is no Me record, so the second element is null.
                    Pair(
                        model.usersRepository.getUser(model.userId),
                        null
                    )
                }
                )
        model.mutableState.update { FetchRequestState.Success(Pair(user, me)) }
    } catch (e: Exception) {
        // A failure in any fetch lands here, so the screen gets Error instead of a partial pair.
        Logger2.log(e)
        model.mutableState.update { FetchRequestState.Error(e) }
    }
}
