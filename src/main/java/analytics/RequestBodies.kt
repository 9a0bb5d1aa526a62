package analytics

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each value as a plain-text part body, so the fields can travel in a multipart request.
 */
fun Map<String, String>.toRequestBodyMap(): Map<String, RequestBody> =
    mapValues { (_, value) -> value.toRequestBody("text/plain".toMediaType()) }

@JvmName("toRequestBodyMapOf")
fun toRequestBodyMap(params: Map<String, String>): Map<String, RequestBody> = params.toRequestBodyMap()
