/*
 * Asks the users repository to resend confirmation instructions. It then sets mutableState to
 * Success with an empty string, or to Error holding any exception thrown.
 */
package app.users.edit

import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.users.edit.ResendEmailConfirmationViewModel
import kotlinx.coroutines.CoroutineScope

class ResendEmailConfirmationCoroutine(private val model: ResendEmailConfirmationViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.usersRepository.resendConfirmationInstructions()

            // Retries until the set lands, overwriting whatever state is current at that moment.
            do {
                val state = model.mutableState.value
            } while (!model.mutableState.compareAndSet(state, UpdateRequestState.Success("")))
        } catch (e: Exception) {
            do {
                val state = model.mutableState.value
            } while (!model.mutableState.compareAndSet(state, UpdateRequestState.Error(e)))
        }
    }
}
