/*
 * Adds a fixed gap to the right of every item, written in dp and converted to pixels.
 */
package app.paging

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration2 : RecyclerView.ItemDecoration() {

    val insetLeft = 0
    val insetTop = 0
    val insetRight = 8
    val insetBottom = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = parent.context.resources.displayMetrics.density
        // Each inset is scaled by density and truncated. At density 2.0 the right inset of 8
        // becomes 16 pixels and the others stay 0.
        outRect.left = (insetLeft * density).toInt()
        outRect.top = (insetTop * density).toInt()
        outRect.right = (insetRight * density).toInt()
        outRect.bottom = (insetBottom * density).toInt()
    }
}
