/*
 * Sends the email through the view model's users repository, along with the password when one is
 * given. It then records the outcome in updateState: Success with an empty string when the call
 * returns, or Error holding the exception that either repository call threw.
 */
package app.users.edit

import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.users.edit.AccountSettingsViewModel
import kotlinx.coroutines.CoroutineScope

class AccountSettingsSaveCoroutine(
    private val password: String,
    private val model: AccountSettingsViewModel,
    private val email: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // An empty password sends only the email through patchEmail; otherwise both values go
            // through patchEmailAndPassword.
            if (password.length == 0) {
                model.usersRepository.patchEmail(email)
            } else {
                model.usersRepository.patchEmailAndPassword(email, password)
            }

            // The read-then-compareAndSet loop retries if another writer changes the state between
            // the read and the set, so Success always replaces whatever value is current.
            do {
                val uiState = model.updateState.value
            } while (!model.updateState.compareAndSet(uiState, UpdateRequestState.Success("")))
        } catch (e: Exception) {
            do {
                val uiState = model.updateState.value
            } while (!model.updateState.compareAndSet(uiState, UpdateRequestState.Error(e)))
        }
    }
}
