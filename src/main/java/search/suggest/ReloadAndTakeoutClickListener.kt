package search.suggest

import android.view.View
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.SearchQuery
import kotlinx.coroutines.flow.update
import app.model.types.SearchParamType

/**
 * Handles one of two clicks, chosen by itemId. Item 0 sets the network state to Loading and then
 * fetches the initial data again. Any other itemId adds or removes the takeout query, depending on
 * whether the takeout chip reads as checked.
 */
class ReloadAndTakeoutClickListener(
    private val dialog: SearchConditionsDialog,
    private val itemId: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        when(itemId) {
            0 -> with(dialog.viewModel) {
                // Loading is set before the fetch starts.
                mutableNetworkState.update { NetworkState.Loading }
                fetchInitialData()
            }
            else -> with(dialog.viewModel) {
                // Checked adds a takeout query; unchecked removes every query of the TAKEOUT type.
                if (dialog.binding.chipTakeout.isChecked) {
                    addSearchQuery(SearchQuery.createTakeoutQuery(application))
                } else {
                    removeSearchQueriesByType(SearchParamType.TAKEOUT)
                }
            }
        }
    }
}
