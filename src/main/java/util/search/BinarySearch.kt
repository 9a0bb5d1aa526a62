/*
 * Binary search over the first size elements of an ascending Int or Long array, plus shared
 * zero-length arrays.
 */
package util.search

@JvmField
val EMPTY_INTS: IntArray = IntArray(0)

@JvmField
val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

/**
 * Returns the index of key (any one of them if it repeats) or the bitwise inverse of its insertion
 * point; in [1,3,5] key 4 ends with low 2 and returns -3, and size 0 returns -1.
 */
fun binarySearchInt(size: Int, key: Int, array: IntArray): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        // The unsigned shift halves the sum correctly even when low + high overflows Int.
        val mid = (low + high) ushr 1
        val midVal = array[mid]
        if (midVal < key) {
            low = mid + 1
        } else if (midVal > key) {
            high = mid - 1
        } else {
            return mid
        }
    }
    // Not found: the inverted insertion point
    return low.inv()
}

/**
 * Same contract as binarySearchInt, for Long keys.
 */
fun binarySearchLong(size: Int, key: Long, array: LongArray): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midVal = array[mid]
        if (midVal < key) {
            low = mid + 1
        } else if (midVal > key) {
            high = mid - 1
        } else {
            return mid
        }
    }
    // Not found: the inverted insertion point
    return low.inv()
}
