package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

/**
 * A shop's page at an outside service: the service, the shop as that service names it, and the
 * address to open.
 */
data class ServiceProviderLink(
    @SerializedName("id") val id: Long,
    @SerializedName("url") val url: String?,
    @SerializedName("service_provider") val serviceProvider: ServiceProvider?,
    @SerializedName("service_provider_shop") val serviceProviderShop: ServiceProviderShop?
)
