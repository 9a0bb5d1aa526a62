/*
 * The constants are sent as lowercase "orb" and "device" through their serial names.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The least a user must have verified to pass: an Orb visit, or the phone alone. */
@Serializable
enum class VerificationLevel {
    @SerialName("orb")
    ORB,

    @SerialName("device")
    DEVICE,
}
