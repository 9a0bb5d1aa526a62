/*
 * Lists the login screen's states; the activity finishes on Error or Dismissed, and on a Confirmed
 * or Failed session status.
 */
package com.torlanix.android.ui.users.login

import app.model.VerificationStatus

internal sealed class LoginState {

    object Idle : LoginState()

    object Loading : LoginState()

    data class MonitoringSessionStatus(
        val status: VerificationStatus
    ) : LoginState()

    data class Error(
        val exception: Exception,
    ) : LoginState()

    object Dismissed : LoginState()
}
