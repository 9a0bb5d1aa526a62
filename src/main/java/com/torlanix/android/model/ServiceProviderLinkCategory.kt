package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

/**
 * One category of order methods, such as delivery or reservation, with its provider links.
 */
data class ServiceProviderLinkCategory(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("service_provider_links") val serviceProviderLinks: List<ServiceProviderLink>?
)
