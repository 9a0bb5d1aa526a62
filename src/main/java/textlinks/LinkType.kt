/*
 * Each entry keeps its pattern as an uncompiled string. WebLink is the URL entry itself, so it
 * compares equal to URL.
 */
package textlinks

/**
 * The kinds of link that a CustomTextLinksTextView marks in its text, each with the pattern that
 * finds it: hashtags (ASCII or full-width hash sign), user mentions and web addresses.
 */
enum class LinkType(val pattern: String) {
    /**
     * Stops at whitespace, at either hash sign or at '@': "#ramen@x" matches "#ramen".
     */
    Hashtag("[#＃][^\\s#＃@]+"),
    Mention("@[A-Za-z0-9_.]+"),
    URL("https?://[^\\s]+");

    companion object {
        /** Web addresses, under the name some screens use. */
        val WebLink = URL
    }
}
