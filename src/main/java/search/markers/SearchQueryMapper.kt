package search.markers

import util.Checks
import com.torlanix.android.model.SearchQuery

/**
 * May yield null, as Checks.toDisplayText allows for this query.
 */
val SearchQueryMapper: (SearchQuery) -> String? = {
    Checks.toDisplayText(it)
}
