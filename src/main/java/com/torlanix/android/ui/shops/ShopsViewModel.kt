/*
 * Pages shops that match a required keyword, optionally near a location, through a
 * ShopsPagingSource built once in init. load starts fetching right away, and createSource hands
 * back that same source.
 */
package com.torlanix.android.ui.shops

import androidx.lifecycle.SavedStateHandle
import app.reviews.paging.PagingSource
import app.location.LocationRepository
import app.paging.PagingViewModel
import shops.repository.ShopsPagingSource
import shops.repository.ShopsRepository
import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.model.Shop

class ShopsViewModel(
    shopsRepository: ShopsRepository,
    locationRepository: LocationRepository,
    savedStateHandle: SavedStateHandle,
) : PagingViewModel<Shop, Int>() {
    val resultsSource: ShopsPagingSource
    init {
        // A missing keyword throws IllegalArgumentException while the view model is being
        // constructed.
        val keyword = savedStateHandle.get<String>("keyword") ?: throw IllegalArgumentException("SET KEYWORD")
        // The location is optional and is passed to the paging source even when it is null.
        val location = savedStateHandle.get<LatLng?>("lat_lng")
        resultsSource = ShopsPagingSource(
            keyword,
            location,
            shopsRepository,
            locationRepository,
        )
        load()
    }
    override fun createSource(): PagingSource<Shop, Int> = resultsSource

    /** Loads the shops again from the first page. */
    fun forceReload(showProgress: Boolean) {
        refresh()
    }
}
