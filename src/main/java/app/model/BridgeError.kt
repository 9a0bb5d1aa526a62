/*
 * Models each failure as a singleton exception with a wire code and a readable message. Codes map
 * back to singletons through the companion's list. BridgeErrorSerializer writes an error as its
 * bare code string and reads one back through fromCode. So every error round-trips to the same
 * object, and any unlisted code becomes Unknown.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Why a World ID verification failed. The bridge sends one of these as an error code; the app
 * also throws [InvalidResponse] for a reply it cannot read, and uses [Unknown] for anything else.
 */
@Serializable(with = BridgeErrorSerializer::class)
sealed class BridgeError(val code: String, override val message: String) : Exception(message) {
    object ConnectionFailed : BridgeError("connection_failed", "The connection to the World App failed.")
    object VerificationRejected : BridgeError("verification_rejected", "The verification was rejected in the World App.")
    object MaxVerificationsReached : BridgeError("max_verifications_reached", "This action was verified too many times.")
    object CredentialUnavailable : BridgeError("credential_unavailable", "The requested credential is not available.")
    object MalformedRequest : BridgeError("malformed_request", "The verification request was malformed.")
    object InvalidNetwork : BridgeError("invalid_network", "The World App is on another network.")
    object InclusionProofFailed : BridgeError("inclusion_proof_failed", "The credential could not be proven.")
    object InclusionProofPending : BridgeError("inclusion_proof_pending", "The credential is not yet ready to be proven.")
    /**
     * Its code differs from its name; it is matched on "unexpected_response".
     */
    object InvalidResponse : BridgeError("unexpected_response", "The bridge sent an unexpected response.")
    object Unknown : BridgeError("generic_error", "The verification failed.")

    companion object {
        /**
         * A getter, so the list is built anew on each access. Each code in it is distinct, which
         * keeps fromCode's first match unambiguous.
         */
        val all: List<BridgeError>
            get() = listOf(
                ConnectionFailed, VerificationRejected, MaxVerificationsReached, CredentialUnavailable,
                MalformedRequest, InvalidNetwork, InclusionProofFailed, InclusionProofPending,
                InvalidResponse, Unknown,
            )

        /** The error for a bridge error code; a code this version does not know reads as [Unknown]. */
        fun fromCode(code: String): BridgeError = all.firstOrNull { it.code == code } ?: Unknown
    }
}

/** Reads and writes a [BridgeError] as its code string. */
object BridgeErrorSerializer : KSerializer<BridgeError> {
    /**
     * Declared as a primitive string, so formats treat the error as a plain string value.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("app.model.BridgeError", PrimitiveKind.STRING)

    /**
     * Only the code is written. Reading restores the message from the matching singleton.
     */
    override fun serialize(encoder: Encoder, value: BridgeError) = encoder.encodeString(value.code)

    /**
     * "invalid_network" reads as InvalidNetwork, while an unlisted code such as "timeout" reads as
     * Unknown instead of failing decoding.
     */
    override fun deserialize(decoder: Decoder): BridgeError = BridgeError.fromCode(decoder.decodeString())
}
