/*
 * Wraps the two API services, turning raw arguments into request parameters and unwrapping
 * response bodies into models or lists.
 */
package shops.repository

import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.api.SarahService
import com.torlanix.android.api.SarahV4Service
import com.torlanix.android.model.ServiceProviderLinkCategory
import com.torlanix.android.model.Shop
import com.torlanix.android.model.V4Shop
import com.torlanix.android.model.wrapper.ShopSuggestionResponseBody

class ShopsRepository(
  private val service: SarahService,
  private val serviceV4: SarahV4Service,
  cache: Any?,
) {

  /**
   * A null category list in the response becomes an empty list.
   */
  suspend fun getLinkCategories(id: Long): List<ServiceProviderLinkCategory> = service.getServiceProviderLinkCategories(id).serviceProviderLinkCategories ?: listOf()

  suspend fun getShop(id: Long): V4Shop = serviceV4.getShop(id).shop

  /**
   * Latitude and longitude are sent only when latLng is given, and session_token only when session
   * is non-empty. For example, a null latLng with query "cafe" and an empty session sends only
   * query.
   */
  suspend fun getShopSuggestions(latLng: LatLng?, query: String, session: String): ShopSuggestionResponseBody = serviceV4.getShopSuggestions(
    mutableMapOf<String, String>().apply {
      put(key = "query", value = query)
      latLng?.let { put(key = "lat", value = it.latitude.toString()) }
      latLng?.let { put(key = "lng", value = it.longitude.toString()) }
      if (session.isNotEmpty()) put(key = "session_token", value = session)
    }
  )

  /**
   * Entries with null values are dropped, so {"q" to null, "lat" to "1.0"} sends only lat.
   */
  suspend fun getShops(queryMap: Map<String, String?>, page: Int, pageSize: Int): List<Shop> = service.getShops(
    queryMap.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
    page,
    pageSize
  ).shops

  suspend fun postShop(
    id: String,
    body: String,
  ): V4Shop = serviceV4.postShop(id, body).shop
}
