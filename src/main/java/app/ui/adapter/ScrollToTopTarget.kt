/*
 * A single-method contract for screens whose list can return to its first row.
 */
package app.ui.adapter

/**
 * A list screen that can bring its list back to the first row.
 */
interface ScrollToTopTarget {
    fun scrollToTop()
}
