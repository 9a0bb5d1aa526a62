/*
 * Passes a fixed adapter position to the grid adapter's onItemClick when a view is clicked.
 */
package app.reviews2

import android.view.View

class PositionClickListener(private val adapter: ReviewGridAdapter, private val value: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClick(value)
    }
}
