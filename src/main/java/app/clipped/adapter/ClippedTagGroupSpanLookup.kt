/*
 * Sizes the grid cells for the strip of photos in a clipped tag group row.
 */
package app.clipped.adapter

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The photo strip of a clipped tag group row: the first photo spans two columns, the others one,
 * as in the hashtag rows of a profile's reviews.
 */
class ClippedTagGroupSpanLookup : GridLayoutManager.SpanSizeLookup() {
    /**
     * In a three-column grid, for example, the first row holds the first photo and one more.
     */
    override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
}
