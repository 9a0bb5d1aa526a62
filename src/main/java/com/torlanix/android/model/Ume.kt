/*
 * Moshi model, with a generated adapter, holding the balance read from the JSON "balance" field.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ume(
    @Json(name = "balance")
    val balance: Long,
)
