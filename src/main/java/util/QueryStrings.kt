/*
 * A LinkedHashMap holds the keys in the order they first appear.
 */
package util

import java.net.URLDecoder

/**
 * Splits a URL query ("a=1&b=x%20y") into its decoded parameters. A key given more than once, such
 * as "state_ids[]=1&state_ids[]=2", keeps all its values joined by commas, the form the API reads
 * for id lists; a missing or empty query gives an empty map.
 */
fun parseQueryString(query: String?): MutableMap<String, String> {
    val params = LinkedHashMap<String, String>()
    if (query.isNullOrEmpty()) return params
    for (part in query.split("&")) {
        // Empty parts, as in "a=1&&b=2", are skipped.
        if (part.isEmpty()) continue
        val separator = part.indexOf('=')
        // Splits at the first '=', so "a=x=y" gives a to "x=y". A part with no '=' is a key with
        // an empty value: "flag" gives flag to "".
        val key = decode(if (separator < 0) part else part.substring(0, separator))
        val value = if (separator < 0) "" else decode(part.substring(separator + 1))
        // A repeated key is appended to: "a=1&a=2" gives a to "1,2".
        params[key] = params[key]?.let { "$it,$value" } ?: value
    }
    return params
}

/**
 * URLDecoder also turns '+' into a space, and throws IllegalArgumentException on a malformed
 * percent escape.
 */
private fun decode(text: String): String = URLDecoder.decode(text, "UTF-8")
