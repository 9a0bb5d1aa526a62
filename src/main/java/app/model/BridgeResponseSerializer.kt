/*
 * Reads one JSON object and picks the response kind by a single key. An error_code makes it an
 * Error; otherwise the whole object is decoded as a BridgeProof. Writing produces the same two
 * shapes.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The World App's answer is either the proof's own fields or an object with an "error_code".
 * This tells the two apart and reads each into [BridgeResponse].
 */
object BridgeResponseSerializer : KSerializer<BridgeResponse> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): BridgeResponse {
        // Works only under the Json format; any other decoder fails this cast with
        // ClassCastException.
        val input = decoder as JsonDecoder
        // A reply that is not a JSON object throws IllegalArgumentException here.
        val element = input.decodeJsonElement().jsonObject
        val errorCode = element["error_code"]?.jsonPrimitive?.content
        // The error key wins: an object with both error_code and proof fields still reads as an
        // Error. {"error_code":"verification_rejected"} gives Error(VerificationRejected).
        return if (errorCode != null) {
            BridgeResponse.Error(BridgeError.fromCode(errorCode))
        } else {
            // The proof is read with the same Json instance, so that instance's configuration
            // applies to the proof too.
            BridgeResponse.Success(input.json.decodeFromJsonElement(BridgeProof.serializer(), element))
        }
    }

    override fun serialize(encoder: Encoder, value: BridgeResponse) {
        val output = encoder as JsonEncoder
        // A success is written as the proof's own fields, and an error as an object with
        // error_code alone. These are the shapes deserialize tells apart.
        val element = when (value) {
            is BridgeResponse.Success -> output.json.encodeToJsonElement(BridgeProof.serializer(), value.proof)
            is BridgeResponse.Error -> JsonObject(mapOf("error_code" to JsonPrimitive(value.error.code)))
        }
        output.encodeJsonElement(element)
    }
}
