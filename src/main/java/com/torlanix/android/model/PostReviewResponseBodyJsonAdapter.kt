/*
 * Converts PostReviewResponseBody to and from a JSON object with Moshi. fromJson walks the object
 * key by key and matches each name against a fixed options table. It holds each value in a
 * nullable local and builds the body only after the object closes. toJson writes the five keys in
 * one fixed order. The four long fields share one delegate adapter, and the nested ume_result goes
 * through the UmeResult adapter.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostReviewResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostReviewResponseBody>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson; for example, index 4 is ume_result.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "daily_post_limit", "daily_ume_limit", "total_post_today",
        "total_ume_today", "ume_result"
    )

    /**
     * One Long adapter serves all four counters.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "dailyPostLimit")

    private val umeResultAdapter: JsonAdapter<UmeResult> = moshi.adapter(UmeResult::class.java, emptySet(), "umeResult")

    override fun fromJson(reader: JsonReader): PostReviewResponseBody {
        reader.beginObject()

        // Null here means the key has not been seen yet. A repeated key overwrites the earlier
        // value.
        var dailyPostLimit: Long? = null
        var dailyUmeLimit: Long? = null
        var totalPostToday: Long? = null
        var totalUmeToday: Long? = null
        var umeResult: UmeResult? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null, as in "daily_post_limit": null, throws unexpectedNull at
                // once rather than leaving the field unset.
                0 -> dailyPostLimit = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyPostLimit", "daily_post_limit", reader)
                1 -> dailyUmeLimit = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dailyUmeLimit", "daily_ume_limit", reader)
                2 -> totalPostToday = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPostToday", "total_post_today", reader)
                3 -> totalUmeToday = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalUmeToday", "total_ume_today", reader)
                4 -> umeResult = umeResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("umeResult", "ume_result", reader)
            }
        }
        reader.endObject()
        // Any local still null after the object closes means its key was absent. For example, an
        // object lacking total_ume_today throws missingProperty for that key.
        return PostReviewResponseBody(
            dailyPostLimit = dailyPostLimit ?: throw Util.missingProperty("dailyPostLimit", "daily_post_limit", reader),
            dailyUmeLimit = dailyUmeLimit ?: throw Util.missingProperty("dailyUmeLimit", "daily_ume_limit", reader),
            totalPostToday = totalPostToday ?: throw Util.missingProperty("totalPostToday", "total_post_today", reader),
            totalUmeToday = totalUmeToday ?: throw Util.missingProperty("totalUmeToday", "total_ume_today", reader),
            umeResult = umeResult ?: throw Util.missingProperty("umeResult", "ume_result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostReviewResponseBody?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("daily_post_limit")
        longAdapter.toJson(writer, value_.dailyPostLimit)
        writer.name("daily_ume_limit")
        longAdapter.toJson(writer, value_.dailyUmeLimit)
        writer.name("total_post_today")
        longAdapter.toJson(writer, value_.totalPostToday)
        writer.name("total_ume_today")
        longAdapter.toJson(writer, value_.totalUmeToday)
        writer.name("ume_result")
        umeResultAdapter.toJson(writer, value_.umeResult)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact output length: 21 characters for the prefix and its opening
     * parenthesis, 22 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PostReviewResponseBody").append(')')
    }
}
