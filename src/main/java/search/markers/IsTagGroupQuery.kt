/*
 * Predicate that is true only for search queries whose type is exactly "tag_group".
 */
package search.markers

import com.torlanix.android.model.SearchQuery

val IsTagGroupQuery: (SearchQuery) -> Boolean = {
    it.type == "tag_group"
}
