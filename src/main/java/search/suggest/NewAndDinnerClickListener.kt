/*
 * Handles one of two clicks, chosen by itemId. Item 0 sets the sort to New. Any other itemId adds
 * or removes the dinner query, depending on whether the dinner chip reads as checked.
 */
package search.suggest

import android.view.View
import com.torlanix.android.model.SearchQuery
import app.model.types.SearchParamType
import app.model.types.SearchSortType

class NewAndDinnerClickListener(
    private val dialog: SearchConditionsDialog,
    private val itemId: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        when(itemId) {
            0 -> dialog.viewModel.setSortType(SearchSortType.New)
            else -> with(dialog.viewModel) {
                // Checked adds a dinner query; unchecked removes every query of the DINNER type.
                if (dialog.binding.chipDinner.isChecked) {
                    addSearchQuery(SearchQuery.createDinnerQuery(application))
                } else {
                    removeSearchQueriesByType(SearchParamType.DINNER)
                }
            }
        }
    }
}
