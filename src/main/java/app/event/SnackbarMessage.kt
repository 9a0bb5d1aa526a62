/*
 * Wraps a single message string in a value with structural equality.
 */
package app.event

data class SnackbarMessage(val message: String)
