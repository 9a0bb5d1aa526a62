package app.event

/**
 * A server error (status 500 or above) sent through the event bus; message is the error body's
 * message when the server gave one.
 */
data class HttpErrorEvent(val code: Int, val message: String?)
