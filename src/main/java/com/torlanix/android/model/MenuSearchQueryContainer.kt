/*
 * Wraps one SearchQuery under the JSON key menu_search_query and parcels it purely by delegating
 * to that query's own writeToParcel and CREATOR.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MenuSearchQueryContainer(
    @field:SerializedName("menu_search_query") val searchQuery: SearchQuery,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        searchQuery.writeToParcel(this, flags)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<MenuSearchQueryContainer> {
        /**
         * No header comes before the query's data, so this must read exactly what
         * searchQuery.writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) =
            MenuSearchQueryContainer(SearchQuery.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) =
            arrayOfNulls<MenuSearchQueryContainer?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuSearchQueryContainer> = Creator()
    }
}
