/*
 * Carries a failed response's status and message; code returns httpStatusCode unchanged.
 */
package app.event

/**
 * A failed HTTP response, sent through the event bus: the status code and the server's message,
 * null when the server gave none.
 */
data class HttpErrorEvent(val httpStatusCode: Int, val message: String?) {
    val code: Int
        get() = httpStatusCode
}
