package event

import androidx.annotation.StringRes

/**
 * A snackbar text given as a string resource, sent through the event bus; the activity that shows
 * it resolves the text.
 */
data class ResourceMessage(@StringRes val messageId: Int)
