/*
 * Text forms of Int counts. The separator follows the default locale, so 1234 reads "1.234" under
 * a German one.
 */
package analytics

/**
 * A count with thousands separators, "1,234"; a missing count shows as "0".
 */
fun formatCount(count: Int?): String = "%,d".format(count ?: 0)

@JvmName("formatCountOf")
fun Int?.formatCount(): String = formatCount(this)

fun Int?.format(): String = formatCount(this)

fun Int?.orZero(): Int = this ?: 0
