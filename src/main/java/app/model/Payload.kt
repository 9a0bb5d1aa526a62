/*
 * Turns a serialized envelope of Base64 IV and AES-GCM ciphertext into a BridgeResponse, by
 * decrypting with a caller-supplied key and parsing the plaintext as JSON.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

@Serializable
@SerialName("com.example.android.idkit.Payload")
data class Payload(
    val iv: String,
    val payload: String,
) {
    @Suppress("MagicNumber")
    fun decrypt(key: SecretKey): BridgeResponse {
        val payloadBytes = Base64.getDecoder().decode(payload)
        val ivBytes = Base64.getDecoder().decode(iv)

        // The last 16 bytes of the payload hold the GCM authentication tag.
        val ciphertext = payloadBytes.copyOfRange(0, payloadBytes.size - 16)
        val authenticationTag = payloadBytes.copyOfRange(payloadBytes.size - 16, payloadBytes.size)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // 128 is the tag length in bits, matching the 16 bytes split off above.
        val spec = GCMParameterSpec(128, ivBytes)
        cipher.init(Cipher.DECRYPT_MODE, key, spec)

        // Appending the tag again rebuilds the layout doFinal expects, so a wrong key, wrong IV or
        // altered bytes make doFinal throw rather than return data.
        val decrypted = cipher.doFinal(ciphertext + authenticationTag)
        return Json.decodeFromString<BridgeResponse>(String(decrypted, Charsets.UTF_8))
    }
}
