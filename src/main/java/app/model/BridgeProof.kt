/*
 * Maps the snake_case JSON keys onto camelCase properties. credential_type must be "orb" or
 * "device"; any other value makes decoding fail.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The zero-knowledge proof that the World App returns through the bridge once the user has
 * verified; the backend checks it.
 */
@Serializable
data class BridgeProof(
    val proof: String,
    @SerialName("merkle_root") val merkleRoot: String,
    @SerialName("nullifier_hash") val nullifierHash: String,
    @SerialName("credential_type") val credentialType: CredentialType,
) {
    /** How the user was verified: at an Orb, or with the phone alone. */
    @Serializable
    enum class CredentialType {
        /**
         * The wire values are lowercase, unlike the constant names.
         */
        @SerialName("orb")
        ORB,

        @SerialName("device")
        DEVICE,
    }
}
