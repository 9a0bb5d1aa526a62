package com.torlanix.android.model

import com.google.gson.annotations.SerializedName

/**
 * Each property's wire key comes from its SerializedName annotation, so Kotlin names can change without
 * changing the keys. Only advertisingIdentifierType has a default ("AAID"); every other field must
 * be passed in.
 */
data class AdjustUserAttribution(
    @SerializedName("advertising_identifier") val advertisingIdentifier: String,
    @SerializedName("advertising_identifier_type") val advertisingIdentifierType: String = "AAID",
    @SerializedName("tracker_name") val trackerName: String,
    @SerializedName("adid") val adid: String,
    @SerializedName("creative") val creative: String,
    @SerializedName("click_label") val clickLabel: String,
    @SerializedName("network") val network: String,
    @SerializedName("adgroup") val adgroup: String,
    @SerializedName("tracker_token") val trackerToken: String,
    @SerializedName("campaign") val campaign: String,
)
