/*
 * Sets tabPosition to the given count on the single expanded-state row at index and leaves every
 * other row unchanged.
 */
package app.brarivia

import com.torlanix.android.ui.brarivia.UserAwardListAdapter

class ReplaceAwardCountFunction(
    val adapter: UserAwardListAdapter,
    val index: Int
) : Function1<Int, Unit> {
    override fun invoke(count: Int) {
        // The adapter gets a new list, and rows other than index keep their existing state
        // objects.
        adapter.expandedStates = adapter.expandedStates.mapIndexed { rowIndex, rowState ->
            if (rowIndex == index) {
                rowState.copy(tabPosition = count)
            } else {
                rowState
            }
        }
    }
}
