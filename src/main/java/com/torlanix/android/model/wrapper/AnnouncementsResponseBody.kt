/*
 * Wraps the JSON object's "announcements" array as a Moshi-annotated list of Announcement values.
 */
package com.torlanix.android.model.wrapper

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.torlanix.android.model.Announcement

@JsonClass(generateAdapter = true)
data class AnnouncementsResponseBody(
        @Json(name = "announcements") val announcements: List<Announcement>
)
