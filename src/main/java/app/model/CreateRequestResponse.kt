/*
 * Holds the request identifier read from the JSON field request_id, converted to a UUID through
 * UuidSerializer.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
@SerialName("com.example.android.idkit.CreateRequestResponse")
data class CreateRequestResponse(
    @Serializable(with = UuidSerializer::class)
    @SerialName("request_id")
    val request_id: UUID,
)
