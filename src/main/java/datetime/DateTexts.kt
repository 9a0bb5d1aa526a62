/*
 * Every public function but toTimeAgo goes through the private format, which moves the parsed time
 * to the same instant in the device's zone before applying the pattern. toTimeAgo parses on its
 * own and falls back to the raw text just as format does.
 */
package datetime

import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

// The dates of reviews and comments as the screens show them. The API sends ISO-8601 times with
// an offset ("2024-05-01T12:30:00.000+09:00"); they are shown in the device's time zone. A text
// that is not such a time is shown as it came.

private fun parse(text: String): OffsetDateTime? =
    try {
        OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    } catch (e: Exception) {
        null
    }

/**
 * For "2024-05-01T12:30:00.000+09:00" on a device in UTC, "yyyy/MM/dd HH:mm" gives "2024/05/01
 * 03:30".
 */
private fun String.format(pattern: String): String =
    parse(this)?.atZoneSameInstant(ZoneId.systemDefault())?.format(DateTimeFormatter.ofPattern(pattern)) ?: this

/** The day, as "2024/05/01". */
fun String.formatDate(): String = format("yyyy/MM/dd")

/** The day, as "2024/05/01". */
fun String.toDisplayDate(): String = formatDate()

/** The day and time, as "2024/05/01 12:30". */
fun formatDateTime(text: String): String = text.format("yyyy/MM/dd HH:mm")

/** The day something was eaten, as "2024/05/01". */
fun formatAteAt(text: String): String = text.formatDate()

/**
 * How long ago, for a comment: "now" within a minute, then minutes, hours and days ("5m", "3h",
 * "2d"), and the day itself after a week.
 */
fun String.toTimeAgo(): String {
    val time = parse(this) ?: return this
    // A time after now gives a negative duration, which counts as under 60 seconds and shows
    // "now".
    val elapsed = Duration.between(time, OffsetDateTime.now())
    return when {
        elapsed.seconds < 60 -> "now"
        // Units truncate: 119 seconds shows "1m", and 47 hours shows "1d".
        elapsed.toMinutes() < 60 -> "${elapsed.toMinutes()}m"
        elapsed.toHours() < 24 -> "${elapsed.toHours()}h"
        elapsed.toDays() < 7 -> "${elapsed.toDays()}d"
        else -> formatDate()
    }
}
