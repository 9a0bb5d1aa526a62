/*
 * Every matching element is replaced, not only the first. For example, item 9 with matches { it ==
 * 2 } turns [1, 2, 2] into [1, 9, 9]. replaceReview and replaceIn do the same.
 */
package analytics

/**
 * A copy of list where each element that matches is replaced by item; the order stays.
 */
fun <T> replaceItem(item: T, list: List<T>, matches: (T) -> Boolean): List<T> =
    list.map { if (matches(it)) item else it }

fun <T> replaceReview(item: T, list: List<T>, matches: (T) -> Boolean): List<T> =
    replaceItem(item, list, matches)

fun <T> replaceIn(item: T, list: List<T>, matches: (T) -> Boolean): List<T> =
    replaceItem(item, list, matches)
