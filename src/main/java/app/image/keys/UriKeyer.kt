package app.image.keys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.image.request.BridgeRequest

class UriKeyer : Keyer {

    override fun key(data: Any, options: BridgeRequest): String? {
        // The cast throws ClassCastException when data is not a Uri, so this keyer must only be
        // registered for Uri data.
        data as Uri
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Resource URIs are keyed per night mode, since the resolved resource can differ.
            val uiMode = options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$data-$uiMode"
        } else {
            // Other schemes are keyed by the full URI string alone, so the same URI shares one key
            // in both night modes.
            return data.toString()
        }
    }
}
