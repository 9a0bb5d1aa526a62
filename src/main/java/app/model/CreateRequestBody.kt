package app.model

import app.config.AppContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the World App is asked to verify: for which app and action, with which hashed signal and
 * at which level. It is sent to the bridge sealed with the session key.
 */
@Serializable
data class CreateRequestBody(
    @SerialName("app_id") val app: AppContext,
    val action: String,
    val signal: String,
    @SerialName("action_description") val actionId: String,
    @SerialName("verification_level") val level: VerificationLevel,
)
