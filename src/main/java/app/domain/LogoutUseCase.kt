/*
 * Signs the user out locally even if the server call fails, because logout ignores its errors.
 * deleteUser lets errors propagate and skips clearing. clearDeviceData clears preferences, removes
 * the attribution user_id, and logs out of LINE on the given dispatcher, ignoring failures.
 */
package app.domain

import android.app.Application
import app.prefs.AppPreferences
import app.users.UsersRepository
import com.adjust.sdk.Adjust
import com.linecorp.linesdk.api.LineApiClientBuilder
import com.torlanix.android.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LogoutUseCase(
    private val usersRepository: UsersRepository,
    private val coroutineScope: CoroutineDispatcher,
    private val application: Application,
    private val prefsRepository: AppPreferences,
) {
    suspend fun logout() {
        try {
            usersRepository.logout()
        } catch (_: Exception) {
        }

        clearDeviceData()
    }

    suspend fun deleteUser(email: String) {
        // If deletion throws, clearDeviceData is not reached and local data stays.
        usersRepository.deleteUser(email)
        clearDeviceData()
    }

    suspend fun clearDeviceData() {
        prefsRepository.clear()
        Adjust.removeSessionCallbackParameter("user_id")

        withContext(coroutineScope) {
            try {
                val lineApiClient = LineApiClientBuilder(application, application.getString(R.string.line_channel_id)).build()
                lineApiClient.logout()
            } catch (_: Exception) {
            }
        }
    }
}
