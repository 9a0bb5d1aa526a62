/*
 * Sets the adapter's image size from the strip's measured width, then redraws every item.
 */
package ui.view

import app.databinding.TouchSectionBindingBase
import app.paging.SquareImageAdapter

/**
 * Posted to a row's photo strip: once the strip is laid out, sizes the adapter's images to a
 * columns-th of its width and redraws them.
 */
class GridPostRunnable(
    val adapter: SquareImageAdapter,
    val columns: Int,
    val binding: TouchSectionBindingBase
) : Runnable {
    override fun run() {
        // Divides in floats: a width of 1080 over 3 columns gives 360.0, and a columns of 0 gives
        // Infinity rather than throwing.
        adapter.imageWidthDp = binding.recyclerView.width / columns.toFloat()
        adapter.notifyDataSetChanged()
    }
}
