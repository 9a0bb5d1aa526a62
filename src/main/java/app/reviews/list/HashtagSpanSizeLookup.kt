/*
 * With 3 columns, photo 0 fills two and photo 1 the third; the grid needs at least 2 columns.
 */
package app.reviews.list

import androidx.recyclerview.widget.GridLayoutManager

/**
 * The photo grid of a hashtag row: the first photo spans two columns, the others one.
 */
class HashtagSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
}
