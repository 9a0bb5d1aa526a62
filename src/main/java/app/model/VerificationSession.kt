/*
 * Opens a verification request with a bridge server and follows it to a result. create encrypts
 * the request with a fresh AES-GCM key, posts it through BridgeClient and keeps the returned
 * request ID with that key. buildUrl packs the ID, the key and any non-default bridge into a link
 * query. observeStatus polls the bridge and decrypts the final response with the same key, so the
 * key must stay in the session from create until polling ends.
 */
package app.model

import app.config.AppContext
import app.crypto.Digest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

@Serializable
class VerificationSession(
    @Serializable(with = UuidSerializer::class) val requestID: UUID,
    @Contextual val key: SecretKey,
    private val bridgeURL: BridgeClient,
) {
    /**
     * Keys and values are URL-encoded because Base64 output can hold '+', '/' and '=', which would
     * otherwise corrupt the query; for example '+' becomes '%2B'. The "b" parameter is left out
     * when the session uses BridgeClient.Default.
     */
    fun buildUrl(): URL {
        val params =
            mutableListOf(
                "t" to "wld",
                "i" to requestID.toString(),
                "k" to Base64.getEncoder().encodeToString(key.encoded),
            ).let { mutableList ->
                if (bridgeURL != BridgeClient.Default) mutableList += "b" to bridgeURL.url
                mutableList
            }

        val query =
            params.joinToString("&") { (key, value) ->
                URLEncoder.encode(key, StandardCharsets.UTF_8.toString()) + "=" +
                    URLEncoder.encode(value, StandardCharsets.UTF_8.toString())
            }

        return URL("https://worldcoin.org/verify?$query")
    }

    /**
     * Emits Initialized first, then polls every three seconds and emits a status only when it
     * differs from the last one. The flow ends after Confirmed or Failed. Any exception in the
     * loop, including the InvalidResponse thrown below, becomes Failed(Unknown), so it is reported
     * as a status rather than thrown.
     */
    fun observeStatus(): Flow<VerificationStatus> =
        flow {
            var status: VerificationStatus = VerificationStatus.Initialized
            emit(status)

            val url = URL("${bridgeURL.url}/response/$requestID")
            try {
                while (true) {
                    val connection = url.openConnection() as HttpURLConnection
                    connection.requestMethod = "GET"

                    val payload =
                        connection.inputStream
                            .bufferedReader()
                            .readText()
                            .let<String, BridgeQueryResponse>(Json::decodeFromString)

                    // A completed response whose decrypted body is neither Success nor Error falls
                    // through to the when below, which throws and so ends as Failed(Unknown).
                    if (payload.status == "completed") {
                        val decrypted =
                            payload.response?.decrypt(key) ?: throw BridgeError.InvalidResponse

                        if (decrypted is BridgeResponse.Success) {
                            emit(VerificationStatus.Confirmed(decrypted.proof))
                            return@flow
                        } else if (decrypted is BridgeResponse.Error) {
                            emit(VerificationStatus.Failed(decrypted.error))
                            return@flow
                        }
                    }

                    val newStatus =
                        when (payload.status) {
                            "initialized" -> VerificationStatus.Initialized
                            "retrieved" -> VerificationStatus.Retrieved
                            else -> throw BridgeError.InvalidResponse
                        }

                    if (newStatus != status) {
                        emit(newStatus)
                        status = newStatus
                    }

                    delay(3000L)
                }
            } catch (e: Exception) {
                emit(VerificationStatus.Failed(BridgeError.Unknown))
            }
        }.flowOn(Dispatchers.IO)

    companion object {
        suspend fun create(
            appContext: AppContext,
            action: String,
            verificationLevel: VerificationLevel,
            bridgeURL: BridgeClient,
            signal: String,
            actionId: String,
        ): VerificationSession {
            // A 32-byte key gives AES-256, and observeStatus reuses it to decrypt the bridge's
            // reply; 12 bytes is the standard GCM nonce size.
            val bytes = ByteArray(32)
            SecureRandom().nextBytes(bytes)
            val key = SecretKeySpec(bytes, "AES")

            val iv = ByteArray(12)
            SecureRandom().nextBytes(iv)

            val request =
                CreateRequestBody(
                    app = appContext,
                    action = action,
                    signal = hashSignal(signal),
                    actionId = actionId,
                    level = verificationLevel,
                ).let { createRequest ->
                    Json.encodeToString(createRequest)
                        .toByteArray(charset = StandardCharsets.UTF_8)
                }

            // doFinal returns the ciphertext with the 128-bit GCM tag appended, so its last 16
            // bytes are the tag.
            val cipherText = encrypt(request, key, iv)
            val payload =
                cipherText
                    .copyOfRange(0, cipherText.size - 16)
                    .plus(cipherText.copyOfRange(cipherText.size - 16, cipherText.size))

            val ivBase64 = Base64.getEncoder().encodeToString(iv)
            val payloadBase64 = Base64.getEncoder().encodeToString(payload)
            // The blocking HTTP call runs on the IO dispatcher, and the returned request_id
            // becomes the ID that buildUrl and observeStatus use.
            val response =
                withContext(Dispatchers.IO) {
                    bridgeURL.createRequest(Payload(ivBase64, payloadBase64))
                }

            return VerificationSession(response.request_id, key, bridgeURL)
        }

        // Reads the digest as an unsigned big-endian number, drops its lowest 8 bits and prints
        // the rest in lowercase hex without leading zeros; for example, digest bytes 01 02 give
        // 258, which shifts to 1 and is returned as "0x1".
        private fun hashSignal(signal: String): String {
            val hashData =
                Digest().digest(
                    signal.toByteArray(charset = StandardCharsets.UTF_8),
                )
            val hashNumber = BigInteger(1, hashData).shiftRight(8) // >> 8
            val hashHex = hashNumber.toString(16)
            return "0x$hashHex"
        }

        private fun encrypt(
            data: ByteArray,
            key: SecretKey,
            iv: ByteArray,
        ): ByteArray {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
            return cipher.doFinal(data)
        }
    }
}
