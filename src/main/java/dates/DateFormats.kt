package dates

/**
 * An API time shown as a date, such as "2026/05/01"; null when the text is not a time.
 */
fun String.formatDate(): String? = DateParser.formatDate(this, "yyyy/MM/dd")
