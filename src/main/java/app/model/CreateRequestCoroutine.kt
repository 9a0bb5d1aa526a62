/*
 * Serializes a payload to JSON, POSTs it blockingly to the client's request endpoint, and decodes
 * the reply as a CreateRequestResponse.
 */
package app.model

import kotlinx.serialization.json.Json
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

internal fun createRequestCoroutine(client: BridgeClient, request: Payload): CreateRequestResponse {
    val url = URL("${client.url}/request")
    val connection = url.openConnection() as HttpURLConnection

    connection.requestMethod = "POST"
    connection.setRequestProperty("User-Agent", "idkit-kotlin")
    connection.setRequestProperty("Content-Type", "application/json")
    // Required before opening the output stream to send the body.
    connection.doOutput = true

    connection.outputStream.use { os ->
        val body = Json.encodeToString(Payload.serializer(), request).toByteArray(Charsets.UTF_8)
        os.write(body)
    }

    // Error status codes make this read throw instead of returning a body.
    return InputStreamReader(connection.inputStream, Charsets.UTF_8).buffered().use {
        val response = it.readText()

        Json.decodeFromString(CreateRequestResponse.serializer(), response)
    }
}
