package app.model

import kotlinx.serialization.Serializable

// -----------------------------------------------------------------------------
// Response wrapper: either success with proof or error
// -----------------------------------------------------------------------------
@Serializable(with = BridgeResponseSerializer::class)
sealed class BridgeResponse {
    /**
     * A successful response from the bridge carrying the proof.
     */
    @Serializable
    data class Success(
        val proof: BridgeProof
    ): BridgeResponse()

    /**
     * An error response from the bridge.
     */
    @Serializable
    data class Error(
        val error: BridgeError
    ): BridgeResponse()
}
