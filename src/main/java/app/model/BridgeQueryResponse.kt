/*
 * Serializable bridge query result: status string plus optional, nullable payload.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BridgeQueryResponse(val status: String, val response: Payload?)
