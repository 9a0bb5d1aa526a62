/*
 * Draws the theme's list divider drawable beneath RecyclerView items and reserves room for it
 * under each item. If the theme supplies no divider, items get no offset and nothing is drawn.
 */
package app.paging

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    val divider: Drawable?

    init {
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        divider = attributes.getDrawable(0)
        attributes.recycle()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            return
        }
        // Every item, including the last, gets bottom space equal to the divider's intrinsic
        // height.
        outRect.set(0, 0, 0, divider.intrinsicHeight)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            return
        }

        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight

        // No divider is drawn below the last child
        val childCount = parent.childCount - 1
        // Only the children currently attached are visited. With 5 children the loop draws 4
        // dividers, each spanning the padded width and starting at the item's bottom margin.
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
