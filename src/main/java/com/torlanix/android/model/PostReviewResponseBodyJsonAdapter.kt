package com.torlanix.android.model

import eg.y_2
import ie.l_2
import ie.p_2
import ie.u_2
import ie.x_2
import je.c_2

class PostReviewResponseBodyJsonAdapter(
    moshi: x_2
) : l_2<PostReviewResponseBody>() {
    /**
     * Each name's position in this list is the when branch index used in fromJson. Inserting a
     * name shifts every later branch.
     */
    private val options: p_2.a_2 = p_2.a_2.a(
        "daily_post_limit", "daily_ume_limit", "total_post_today",
        "total_ume_today", "ume_result"
    )

    /**
     * This one Long adapter serves all four counters.
     */
    private val longAdapter: l_2<Long> = moshi.c(Long::class.java, y_2.a, "dailyPostLimit")

    private val umeResultAdapter: l_2<UmeResult> = moshi.c(UmeResult::class.java, y_2.a, "umeResult")

    override fun fromJson(reader: p_2): PostReviewResponseBody {
        reader.c()

        var dailyPostLimit: Long? = null
        var dailyUmeLimit: Long? = null
        var totalPostToday: Long? = null
        var totalUmeToday: Long? = null
        var umeResult: UmeResult? = null
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.i()) {
            when (reader.E(options)) {
                // unknown key: skip its name and value
                -1 -> {
                    reader.I()
                    reader.N()
                }
                // An explicit JSON null for a present key throws here. This is separate from the
                // missing-key error raised after the loop.
                0 -> dailyPostLimit = longAdapter.fromJson(reader) ?: throw c_2.j("dailyPostLimit", "daily_post_limit", reader)
                1 -> dailyUmeLimit = longAdapter.fromJson(reader) ?: throw c_2.j("dailyUmeLimit", "daily_ume_limit", reader)
                2 -> totalPostToday = longAdapter.fromJson(reader) ?: throw c_2.j("totalPostToday", "total_post_today", reader)
                3 -> totalUmeToday = longAdapter.fromJson(reader) ?: throw c_2.j("totalUmeToday", "total_ume_today", reader)
                4 -> umeResult = umeResultAdapter.fromJson(reader) ?: throw c_2.j("umeResult", "ume_result", reader)
            }
        }
        reader.g()
        // Any of the five keys absent from the object throws here, since no field has a default.
        return PostReviewResponseBody(
            dailyPostLimit = dailyPostLimit ?: throw c_2.e("dailyPostLimit", "daily_post_limit", reader),
            dailyUmeLimit = dailyUmeLimit ?: throw c_2.e("dailyUmeLimit", "daily_ume_limit", reader),
            totalPostToday = totalPostToday ?: throw c_2.e("totalPostToday", "total_post_today", reader),
            totalUmeToday = totalUmeToday ?: throw c_2.e("totalUmeToday", "total_ume_today", reader),
            umeResult = umeResult ?: throw c_2.e("umeResult", "ume_result", reader)
        )
    }

    override fun toJson(writer: u_2, value_: PostReviewResponseBody?) {
        // A null top-level value is rejected rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.k("daily_post_limit")
        longAdapter.toJson(writer, value_.dailyPostLimit)
        writer.k("daily_ume_limit")
        longAdapter.toJson(writer, value_.dailyUmeLimit)
        writer.k("total_post_today")
        longAdapter.toJson(writer, value_.totalPostToday)
        writer.k("total_ume_today")
        longAdapter.toJson(writer, value_.totalUmeToday)
        writer.k("ume_result")
        umeResultAdapter.toJson(writer, value_.umeResult)
        writer.h()
    }

    /**
     * The capacity matches the result length: 21 for "GeneratedJsonAdapter(", 22 for the name and
     * 1 for ")" gives 44.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PostReviewResponseBody").append(')')
    }
}
