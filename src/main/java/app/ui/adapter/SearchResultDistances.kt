/*
 * Marks every current row changed from position 0. With zero items the range is empty and nothing
 * is rebound.
 */
package app.ui.adapter

/**
 * Rebinds every row so that the distance texts are drawn again from lastLocation; the rows read
 * lastLocation only when they are bound.
 */
fun SearchResultAdapter.updateDistances() {
    notifyItemRangeChanged(0, itemCount)
}
