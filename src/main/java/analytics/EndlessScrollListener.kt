/*
 * Watches a RecyclerView's scrolling and asks for more items when the last visible item nears the
 * end of the adapter. Flexbox and linear layout managers use different distances from the end. Any
 * other layout manager never triggers. The callback can run on every scroll event while the
 * condition holds, so onNearEnd must tolerate repeated calls.
 */
package analytics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

    /**
     * Calls [onNearEnd] once the last visible item of the list given at construction
     * comes close to the end of its adapter.
     */
    class EndlessScrollListener(
        private val recyclerView: RecyclerView,
        private val onNearEnd: () -> Unit
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The list and adapter are read from the constructor argument, not the callback
            // parameter.
            val lm = this.recyclerView.layoutManager
            val adapterCount = this.recyclerView.adapter?.itemCount ?: 0

            val lastVisible: Int
            val threshold = 10
            // GridLayoutManager is a LinearLayoutManager, so grids take the linear branch.
            when (lm) {
                is FlexboxLayoutManager -> {
                    lastVisible = lm.findLastVisibleItemPosition()
                    if (adapterCount > threshold &&
                        lastVisible > adapterCount - threshold) {
                        onNearEnd()
                    }
                }
                is LinearLayoutManager -> {
                    lastVisible = lm.findLastVisibleItemPosition()
                    // Lists of 10 or fewer items never trigger. With 30 items, this fires once
                    // lastVisible exceeds 25, while the flexbox branch fires above 20.
                    if (adapterCount > threshold && lastVisible > adapterCount - 5) {
                        onNearEnd()
                    }
                }
            }
        }

    }
