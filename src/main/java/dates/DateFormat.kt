package dates

/**
 * The day of a time the API sends (such as "2024-05-01T12:30:00.000+09:00") as the screens show
 * it, "2024/05/01"; null when the text is not such a time.
 */
fun String.formatDate(): String? = DateParser.formatDate(this, "yyyy/MM/dd")
