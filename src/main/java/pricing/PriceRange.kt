/*
 * min and max just rename the range's first and last.
 */
package pricing

/**
 * A price range in yen as the search slider gives it; 0 and 5500 stand for open bounds.
 */
typealias PriceRange = IntRange

val PriceRange.min: Int get() = first

val PriceRange.max: Int get() = last
