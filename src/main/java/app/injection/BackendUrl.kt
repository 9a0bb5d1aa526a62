/*
 * Chooses the services' base URL from an optional system property, falling back to the given URL.
 */
package app.injection

/**
 * The base URL that the services of [AppComponent] use: the given one, unless the system property
 * `sarah.backend.url` names another backend, which then serves every service (both the app and
 * the api host). A trailing slash, which Retrofit needs, is added when the setting lacks it.
 */
internal fun backendUrl(givenUrl: String): String {
    val setting = System.getProperty("sarah.backend.url")
    if (setting.isNullOrEmpty()) {
        return givenUrl
    }
    // A setting such as x becomes x/, while givenUrl is returned without any slash check.
    return if (setting.endsWith("/")) setting else "$setting/"
}
