package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

/**
 * The ways to order from a shop, grouped by category; the list may be absent.
 */
data class ServiceProviderLinkCategoriesResponse(
    @SerializedName("service_provider_link_categories")
    val serviceProviderLinkCategories: List<ServiceProviderLinkCategory>?
)
