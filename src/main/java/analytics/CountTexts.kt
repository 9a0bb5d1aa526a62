/*
 * Text forms of server Count values, read through their original number; CountFormatter also
 * covers Int counts.
 */
package analytics

import com.torlanix.android.model.Count

/**
 * A server count with thousands separators, "1,234"; a missing count shows as "0".
 */
fun formatCount(count: Count?): String = "%,d".format(count?.original ?: 0L)

/**
 * Renamed on the JVM, where the receiver becomes the only parameter and would otherwise clash with
 * formatCount(Count?).
 */
@JvmName("formatCountOf")
fun Count?.formatCount(): String = formatCount(this)

fun Count?.format(): String = formatCount(this)

fun Count?.orZero(): Long = originalOrZero()

object CountFormatter {
    fun format(count: Int?): String = formatCount(count)

    fun format(count: Count?): String = formatCount(count)
}
