package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

/**
 * The shop as listed at an outside service.
 */
data class ServiceProviderShop(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?
)
