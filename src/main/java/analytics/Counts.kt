package analytics

/**
 * A count with thousands separators, "1,234"; a missing count shows as "0".
 */
fun formatCount(count: Int?): String = "%,d".format(count ?: 0)

@JvmName("formatCountOf")
fun Int?.formatCount(): String = formatCount(this)

fun Int?.format(): String = formatCount(this)

fun Int?.orZero(): Int = this ?: 0

object CountFormatter {
    fun format(count: Int?): String = formatCount(count)

    /** A count as the API sends it; a missing one shows as "0". */
    fun format(count: com.torlanix.android.model.Count?): String = "%,d".format(count?.original ?: 0L)
}
