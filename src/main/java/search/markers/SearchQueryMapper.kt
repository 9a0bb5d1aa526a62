package search.markers

import app.search.isLocationQuery
import com.torlanix.android.model.SearchQuery

/**
 * Whether the query narrows the search to a place, as the results drop such candidates once a
 * place is chosen.
 */
val SearchQueryMapper: (SearchQuery) -> Boolean = {
    it.isLocationQuery()
}
