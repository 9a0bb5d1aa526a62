/*
 * Wraps the injected service's authentication endpoints in suspend functions. Each one makes a
 * single call and returns only the user or device from the response body. Nothing here catches
 * errors, so any exception from the service reaches the caller.
 */
package app.auth.repository

import com.torlanix.android.api.SarahAuthenticationService
import com.torlanix.android.model.ProofResult
import com.torlanix.android.model.User
import com.torlanix.android.model.UserDevice
import kotlinx.coroutines.CoroutineDispatcher

class AuthenticationRepository (val service: SarahAuthenticationService, config: CoroutineDispatcher) {

    suspend fun postDevice (): UserDevice {
        return service.postUserDevice().userDevice
    }

    suspend fun postGuest (queries: Map<String, String>): User {
        return service.postGuest(queries).body.user
    }

    suspend fun postLineTokens (accessToken: String, idToken: String): User {
        return service.postLineToken(accessToken, idToken).body.user
    }

    suspend fun postProof (proofResult: ProofResult): User {
        // The proof fields go in this fixed order, followed by two constant strings, so the
        // argument order must match the service method's parameters.
        return service.postProof(
            proofResult.proof,
            proofResult.credentialTypeValue,
            proofResult.merkleRoot,
            proofResult.nullifierHash,
            "app_id_placeholder",
            "auth_action"
        ).body.user
    }

    suspend fun postSession (email: String, password: String): User {
        return service.postSession(email, password).body.user
    }

}
