/*
 * Describes the search results screen and makes it Parcelable by hand. writeToParcel writes the
 * sort type name, the query count and each query, and the creator reads them back in that same
 * order, leaving every other field at its default. The top-level function of the same name builds
 * a fresh state from the conditions screen's results.
 */
package com.torlanix.android.ui.search.container

import android.os.Parcel
import android.os.Parcelable
import app.model.types.SearchSortType
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.model.Shop

data class SearchResultsUiModel(
    val sortType: SearchSortType,
    val searchQueries: List<SearchQuery>,
    val candidateSearchQueries: List<SearchQuery> = emptyList(),
    val hasUserMovedCamera: Boolean = false,
    val shops: List<Shop> = listOf(),
    val selectedShop: Shop? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Only the sort type and the search queries are written to the parcel.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Read back with valueOf, so the name must match a SearchSortType constant or restoring
        // throws.
        out.writeString(sortType.name)
        // The count goes first so the reader knows how many queries follow: two queries give the
        // int 2, then two query records.
        out.writeInt(searchQueries.size)
        searchQueries.forEach {
            it.writeToParcel(out, flags)
        }
    }

    class SearchResultsUiModelCreator : Parcelable.Creator<SearchResultsUiModel> {
        override fun createFromParcel(parcel: Parcel): SearchResultsUiModel {
            val sortType = SearchSortType.valueOf(parcel.readString()!!)
            val searchQueries = mutableListOf<SearchQuery>()
            val size = parcel.readInt()
            for (i in 0 until size) {
                searchQueries.add(SearchQuery.CREATOR.createFromParcel(parcel))
            }

            return SearchResultsUiModel(
                sortType = sortType,
                searchQueries = searchQueries
            )
        }

        override fun newArray(size: Int): Array<SearchResultsUiModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultsUiModel> = SearchResultsUiModelCreator()
    }
}

/**
 * A fresh results state for a new search from the search conditions: the chosen queries and sort,
 * with the shops on the map and the selected one as given.
 */
fun SearchResultsUiModel(
    searchSortType: SearchSortType,
    chosenSearchQueries: List<SearchQuery>,
    geoResultItems: List<Shop>,
    isLoading: Boolean,
    searchResultItems: List<Any>,
    selectedGateMarker: Shop?,
): SearchResultsUiModel = SearchResultsUiModel(
    sortType = searchSortType,
    searchQueries = chosenSearchQueries,
    candidateSearchQueries = emptyList(),
    hasUserMovedCamera = false,
    shops = geoResultItems,
    selectedShop = selectedGateMarker,
)
