/*
 * Holds a paging token and a total count, which PaginationJsonAdapter decodes from next_token and
 * total.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "next_token") val nextToken: String,
    @Json(name = "total") val total: Long
)
