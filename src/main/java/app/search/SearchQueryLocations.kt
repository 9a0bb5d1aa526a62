/*
 * Maps the query's type string through SearchParamType.fromValue. The six place kinds give true;
 * every other type falls to the else branch and gives false.
 */
package app.search

import app.model.types.SearchParamType
import com.torlanix.android.model.SearchQuery

/**
 * Whether the query narrows the search to a place: a state, area, city or rail station, the
 * current position, or the area shown on the map. A search takes at most one of these.
 */
fun SearchQuery.isLocationQuery(): Boolean = when (SearchParamType.fromValue(type)) {
    SearchParamType.STATE,
    SearchParamType.AREA,
    SearchParamType.CITY,
    SearchParamType.RAIL_STATION,
    SearchParamType.CURRENT_POSITION,
    SearchParamType.SEARCH_THIS_AREA -> true
    else -> false
}
