package com.torlanix.android.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each property's wire key comes from its b_2 annotation, so Kotlin names can change without
 * changing the keys. Only advertisingIdentifierType has a default ("AAID"); every other field must
 * be passed in.
 */
data class AdjustUserAttribution(
    @b_2("advertising_identifier") val advertisingIdentifier: String,
    @b_2("advertising_identifier_type") val advertisingIdentifierType: String = "AAID",
    @b_2("tracker_name") val trackerName: String,
    @b_2("adid") val adid: String,
    @b_2("creative") val creative: String,
    @b_2("click_label") val clickLabel: String,
    @b_2("network") val network: String,
    @b_2("adgroup") val adgroup: String,
    @b_2("tracker_token") val trackerToken: String,
    @b_2("campaign") val campaign: String,
)
