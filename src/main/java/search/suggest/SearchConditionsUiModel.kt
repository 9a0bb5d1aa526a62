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
) {
    /**
     * The state before the first suggestions arrive: only the chosen queries, the typed text and
     * the sort; the option lists start as given (empty) and no chip is selected.
     */
    constructor(
        restaurants: List<SearchQuery>,
        localRestaurants: List<SearchQuery>,
        foodNames: List<SearchQuery>,
        users: List<SearchQuery>,
        reviews: List<SearchQuery>,
        tags: List<SearchQuery>,
        recommended: List<SearchQuery>,
        search: Any?,
        chosenItems: List<SearchQuery>,
        currentValue: String,
        currentSortType: SearchSortType,
    ) : this(
        railStations = restaurants,
        stateAndAreas = localRestaurants,
        menuHealthinesses = foodNames,
        menuVolumes = users,
        menuTastes = reviews,
        menuIngredients = tags,
        genreItems = recommended,
        selectedChosenItem = null,
        chosenItems = chosenItems,
        keyword = currentValue,
        sortType = currentSortType,
    )

    /**
     * A change of the chosen queries or of the sort, which drops the search made for the old ones
     * (the state keeps none, so only the new values are taken).
     */
    fun copy(
        search: Any?,
        chosenItems: List<SearchQuery> = this.chosenItems,
        currentSortType: SearchSortType = this.sortType,
    ): SearchConditionsUiModel = copy(chosenItems = chosenItems, sortType = currentSortType)

    /** A change of the typed text (the keyword), with the chip selection and chosen queries given. */
    fun copy(
        selectedChosenItem: SearchQuery?,
        searchText: String,
        chosenItems: List<SearchQuery> = this.chosenItems,
    ): SearchConditionsUiModel = copy(selectedChosenItem = selectedChosenItem, chosenItems = chosenItems, keyword = searchText)
}
