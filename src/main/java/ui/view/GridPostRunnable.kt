package ui.view

import app.databinding.TouchSectionBindingBase
import app.paging.SquareImageAdapter

/**
 * Sizes the cells of a photo grid once its list has a width: one column is the width divided by
 * [columns]; the adapter draws its first photo two columns wide.
 */
class GridPostRunnable(
    private val adapter: SquareImageAdapter,
    private val columns: Int,
    private val binding: TouchSectionBindingBase,
) : Runnable {
    override fun run() {
        adapter.imageWidthDp = binding.recyclerView.width / columns.toFloat()
        @Suppress("NotifyDataSetChanged")
        adapter.notifyDataSetChanged()
    }
}
