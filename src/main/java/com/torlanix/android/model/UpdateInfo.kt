/*
 * Reads force_build_number from JSON; needForcedUpdate is true once it reaches 74, so 74 gives
 * true and 73 gives false.
 */
package com.torlanix.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateInfo(
    @Json(name = "force_build_number")
    val forceBuildNumber: Int
) {

    fun needForcedUpdate(): Boolean = forceBuildNumber >= 74
}
