/*
 * Value-compared snapshot of the account settings form fields and warning flag.
 */
package app.users.edit

data class AccountSettingsUiState(
    val email: String,
    val password: String,
    val unconfirmedEmail: String,
    val isGuestAccount: Boolean,
    val hasDisplayedUnconfirmedEmailWarning: Boolean
)
