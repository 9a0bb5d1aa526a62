package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

/**
 * An outside ordering or reservation service.
 */
data class ServiceProvider(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("logo_url") val logoUrl: String?
)
