package search.suggest

import com.torlanix.android.model.SearchQuery
import app.model.types.SearchSortType

/**
 * Option lists for each condition type, plus the chosen queries, keyword and sort for the current
 * search.
 */
data class SearchConditionsUiModel(
    val railStations: List<SearchQuery>,
    val stateAndAreas: List<SearchQuery>,
    val menuHealthinesses: List<SearchQuery>,
    val menuVolumes: List<SearchQuery>,
    val menuTastes: List<SearchQuery>,
    val menuIngredients: List<SearchQuery>,
    val genreItems: List<SearchQuery>,
    val selectedChosenItem: SearchQuery?,
    val chosenItems: List<SearchQuery>,
    val keyword: String,
    val sortType: SearchSortType,
)
