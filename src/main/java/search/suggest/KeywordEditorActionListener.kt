/*
 * On the keyboard's search action, turns the dialog's chosen queries plus any typed keyword into a
 * search. If the dialog sits on the results screen, it resets that screen's state; otherwise it
 * starts the results screen. It then saves the sort type to shared preferences and, 300 ms later,
 * refreshes the dialog's scroll position if the dialog is still resumed.
 */
package search.suggest

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity
import com.torlanix.android.ui.search.container.SearchResultsUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import analytics.KeyboardUtils

class KeywordEditorActionListener(
    private val dialog: SearchConditionsDialog
): TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other editor actions return false so they get their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val model = dialog.viewModel
            val uiState = model.searchUiState.value
            // The list is copied so that adding the keyword query does not change the list held in
            // the state.
            val chosenItems = uiState.chosenItems.toMutableList()
            val keyword = uiState.keyword
            // An empty keyword adds no query. For example, chosen [A] with keyword "x" searches
            // [A, keyword x].
            if (!TextUtils.isEmpty(keyword)) {
                chosenItems.add(SearchQuery.createKeywordQuery(keyword))
            }
            dialog.activity?.run { KeyboardUtils.hideKeyboard(this, v!!) }
            val sortType = uiState.sortType
            // When already on the results screen, its whole UI state is replaced: previous
            // results, map items and the selected marker are cleared, and loading is false.
            if (dialog.activity is SearchResultsContainerActivity) {
                (dialog.activity as? SearchResultsContainerActivity)?.viewModel?.mutableUiState?.update {
                    SearchResultsUiModel(
                        searchSortType = sortType,
                        chosenSearchQueries = chosenItems,
                        geoResultItems = emptyList(),
                        isLoading = false,
                        searchResultItems = emptyList(),
                        selectedGateMarker = null
                    )
                }
            } else {
                // Opens the results screen with the search type, queries and sort.
                SearchResultsContainerActivity.start(dialog.requireContext(), model.searchType, chosenItems, sortType)
            }
            // The sort is read again from the state and stored under "search_sort_type".
            val searchSortType = model.searchUiState.value.sortType
            val editor = model.preferences.sharedPreferences.edit()
            editor.putString("search_sort_type", searchSortType.value)
            editor.apply()
            val scope: CoroutineScope = dialog.lifecycleScope
            // The delayed scroll is skipped if the dialog is no longer resumed when the 300 ms
            // pass.
            scope.launch {
                delay(300)
                if (dialog.isActuallyResumed) {
                    dialog.updateUiScroll()
                }
            }
            // Returning true marks the search action as handled.
            return true
        }
        return false
    }
}
