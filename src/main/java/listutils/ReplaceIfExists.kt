package listutils

/**
 * A copy of [list] with every element that [predicate] matches replaced by [item]; with no match
 * the copy equals the list.
 */
fun <T> replaceIfExists(item: T, list: List<T>, predicate: (T) -> Boolean): List<T> =
    list.map { if (predicate(it)) item else it }
