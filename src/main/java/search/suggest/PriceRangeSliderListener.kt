/*
 * Keeps a single price-range query in the chosen items that matches the slider's two thumbs. Each
 * user change removes any price query and appends a new one, unless the range covers all of
 * 0..5500.
 */
package search.suggest

import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.RangeSlider.OnChangeListener
import com.torlanix.android.model.SearchQuery
import kotlinx.coroutines.flow.update
import app.model.types.SearchParamType

class PriceRangeSliderListener(private val dialog: SearchConditionsDialog): OnChangeListener {
    override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
        // Changes made in code are ignored, so setting the slider from the state does not rewrite
        // the queries.
        if (!fromUser) return
        // Index 0 is the lower thumb and index 1 the upper thumb, truncated to whole numbers.
        val min = slider.values[0].toInt()
        val max = slider.values[1].toInt()
        val range = IntRange(min, max)
        with(dialog.viewModel) {
            // Removing first keeps at most one price query. For example, thumbs 1000 and 3000 drop
            // the old query and append a 1000..3000 query; thumbs 0 and 5500 leave none.
            val currentQueries =
                searchUiState.value.chosenItems.filter { SearchParamType.fromValue(it.type) != SearchParamType.PRICE_RANGE }
            mutableSearchUiState.update { it.copy(chosenItems = currentQueries) }
            // A price query is only added when the range differs from 0..5500
            if (range.first != 0 || range.last != 5500) {
                val query = SearchQuery.createPriceRangeQuery(application, range)
                mutableSearchUiState.update { it.copy(chosenItems = it.chosenItems + query) }
            }
        }
    }
}
