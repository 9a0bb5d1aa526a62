/*
 * Unlinks one sign-in provider from the current user and reports progress through the view model's
 * updateRequestState as Loading, then Success with a message or Error. Every failure, including
 * the rule check, lands in the catch block, where it is logged and sent to the crash reporter.
 */
package app.settings.click

import com.torlanix.android.R
import com.torlanix.android.model.UpdateRequestState
import com.torlanix.android.model.UserLinkedProvider
import com.torlanix.android.model.ValidationException
import com.torlanix.android.ui.users.settings.UserLinkedProvidersViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlinx.coroutines.flow.update
import logging.Logger2

class UnlinkProviderAction(
    private val viewModel: UserLinkedProvidersViewModel,
    private val provider: UserLinkedProvider,
) {

    suspend operator fun invoke() {
        try {
            viewModel.updateRequestState.update { UpdateRequestState.Loading }
            val user = viewModel.usersRepository.getMe()

            val hasEmail = !user.email.isNullOrEmpty()
            val linkedProviders = viewModel.usersRepository.getUserLinkedProviders().filter { it.linked }
            val hasMultipleProviders = linkedProviders.size > 1

            // Keeps the user able to sign in: with no email and one linked provider the unlink is
            // refused, while with no email but two linked providers it goes ahead.
            if (!hasEmail && !hasMultipleProviders) {
                throw ValidationException(R.string.register_your_email_address_to_unlink)
            }

            viewModel.usersRepository.deleteUserLinkedProvider(provider.code)
            // Only the entry with the same code is replaced, by the passed provider marked
            // unlinked, and all others keep their state.
            val updated = viewModel.providers.value.map { target ->
                if (target.code == provider.code) provider.copy(linked = false) else target
            }
            viewModel.providers.update { updated }

            val message = viewModel.application.getString(
                R.string.unlinkage_completed, provider.name
            )
            viewModel.updateRequestState.update { UpdateRequestState.Success(message) }
        } catch (ex: Exception) {
            Logger2.log(ex)
            CrashReporter.getInstance().recordException(ex)

            viewModel.updateRequestState.update { UpdateRequestState.Error(ex) }
        }
    }
}
