/*
 * A serializable choice of bridge: a fixed default object, or a custom one that holds its own
 * address. Both expose the address through the abstract property. createRequest hands this bridge
 * and the payload to createRequestCoroutine and returns what that call returns.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * The bridge that relays a verification request to the World App and its answer back: the World
 * ID bridge itself, or another one at [url].
 */
@Serializable
sealed class BridgeClient {
    /**
     * Custom keeps the address as given and, as a data class, compares and hashes by it.
     */
    abstract val url: String

    /** Posts the sealed request and returns the id that the answer will be kept under. */
    fun createRequest(request: Payload): CreateRequestResponse = createRequestCoroutine(this, request)

    @Serializable
    object Default : BridgeClient() {
        override val url: String
            get() = "https://bridge.worldcoin.org"
    }

    @Serializable
    data class Custom(override val url: String) : BridgeClient()
}
