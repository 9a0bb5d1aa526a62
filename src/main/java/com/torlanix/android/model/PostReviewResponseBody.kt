/*
 * Holds daily limits and today's counts for posts and ume, plus a nested UmeResult. Moshi parses
 * it from JSON, and it can also pass between components as a Parcel.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this type through PostReviewResponseBodyJsonAdapter rather than through
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class PostReviewResponseBody(
    @Json(name = "daily_post_limit") val dailyPostLimit: Long,
    @Json(name = "daily_ume_limit") val dailyUmeLimit: Long,
    @Json(name = "total_post_today") val totalPostToday: Long,
    @Json(name = "total_ume_today") val totalUmeToday: Long,
    @Json(name = "ume_result") val umeResult: UmeResult
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dailyPostLimit)
        parcel.writeLong(dailyUmeLimit)
        parcel.writeLong(totalPostToday)
        parcel.writeLong(totalUmeToday)
        // UmeResult writes its fields straight into this same parcel with no marker. The Creator
        // must therefore call UmeResult.CREATOR right after reading the four longs, as it does.
        umeResult.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<PostReviewResponseBody> {
        override fun createFromParcel(parcel: Parcel) = PostReviewResponseBody(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            UmeResult.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<PostReviewResponseBody?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostReviewResponseBody> = Creator()
    }
}
