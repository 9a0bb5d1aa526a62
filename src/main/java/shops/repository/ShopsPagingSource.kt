package shops.repository

import analytics.AdjustAttributionMapper
import analytics.ErrorDialogs
import app.location.LocationRepository
import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.model.Shop
import app.reviews.paging.PagingSource

/** Loads pages of shops matching [query], near the user's location when one is known. */
class ShopsPagingSource(
  private val query: String?,
  private val fallbackLocation: LatLng? = null,
  private val shopsRepository: ShopsRepository,
  private val locationRepository: LocationRepository,
) : PagingSource<Shop, Int> {

  private var lastLocation: LatLng? = null

  // Pages are numbered from 1.
  override val initialKey: Int get() {
    return 1
  }

  override suspend fun load(page: Int, pageSize: Int): Pair<List<Shop>, Int?> {
    // The location is looked up only when the first page loads.
    if (page == 1) {
      // fallbackLocation takes priority. The device lookup waits at most 1500 ms. If no location
      // is found, no coordinates are sent, and later pages reuse this value.
      lastLocation = fallbackLocation ?: locationRepository
        .getLocationOrNull(timeout = 1500L)
        ?.let { ErrorDialogs.toLatLng(it) }
    }
    // An empty page ends paging with a null next key; otherwise the next key is page + 1, e.g. 3
    // gives 4.
    return shopsRepository.getShops(
      queryMap = mapOf("q" to query) +
        (lastLocation?.let { AdjustAttributionMapper.latLngToMap(it) } ?: emptyMap()),
      page = page,
      pageSize = pageSize
    ).let { if (it.isNotEmpty()) Pair(it, page.inc()) else Pair(it, null) }
  }
}
