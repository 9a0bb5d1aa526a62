/*
 * Both public functions share parse, which accepts only text in ISO_OFFSET_DATE_TIME form and
 * turns any exception into null, so an unreadable time comes back as null instead of throwing.
 */
package dates

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Reads the ISO-8601 times with an offset that the v4 API sends, such as
 * "2024-05-01T12:30:00.000+09:00".
 */
object DateParser {

    /** Seconds since the epoch, or null when the text is not such a time. */
    fun toEpochSecond(text: String): Long? =
        parse(text)?.toEpochSecond()

    /** The same instant written with [pattern], keeping its offset; null when unreadable. */
    fun formatDate(text: String, pattern: String): String? =
        parse(text)?.format(DateTimeFormatter.ofPattern(pattern))

    /**
     * Text without an offset, such as "2024-05-01T12:30:00", fails this format and gives null.
     */
    private fun parse(text: String): OffsetDateTime? =
        try {
            OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        } catch (e: Exception) {
            null
        }
}
