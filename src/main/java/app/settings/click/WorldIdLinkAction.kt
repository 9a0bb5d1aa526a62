/*
 * Links a World ID proof to the current user: the repository returns the refreshed provider, which
 * replaces the entry with the same code in the providers list. Progress goes to updateRequestState
 * as Loading, then Success with a message naming the provider, or Error after logging and crash
 * reporting.
 */
package app.settings.click

import com.torlanix.android.R
import com.torlanix.android.model.ProofResult
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.ui.users.settings.UserLinkedProvidersViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlinx.coroutines.flow.update
import logging.Logger2

class WorldIdLinkAction(
    private val viewModel: UserLinkedProvidersViewModel,
    private val result: ProofResult,
) {

    suspend operator fun invoke() {
        try {
            viewModel.updateRequestState.update { UpdateRequestState.Loading }
            val renew = viewModel.usersRepository.postWorldIdConnect(result)

            // If no entry shares the returned code, the list stays unchanged and only the success
            // message reports the link.
            val updated = viewModel.providers.value.map { target ->
                if (target.code == renew.code) renew else target
            }
            viewModel.providers.update { updated }

            val message = viewModel.application.getString(
                R.string.linkage_completed, renew.name
            )
            viewModel.updateRequestState.update { UpdateRequestState.Success(message) }
        } catch (ex: Exception) {
            Logger2.log(ex)
            CrashReporter.getInstance().recordException(ex)

            viewModel.updateRequestState.update { UpdateRequestState.Error(ex) }
        }
    }
}
