/*
 * Converts FollowingsResponseBody to and from JSON by hand, matching keys through a prebuilt
 * options table and handing each field to a nested Moshi adapter. fromJson accepts the two keys in
 * any order and skips unknown keys. It builds the object only after the closing brace, once both
 * fields have been seen. toJson writes followings first, then pagination.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FollowingsResponseBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<FollowingsResponseBody>() {

    /**
     * Key order here sets the indexes selectName returns: 0 is followings and 1 is pagination.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("followings", "pagination")

    /**
     * Looked up once per adapter from the given Moshi, so UserFollow elements are read by whatever
     * adapter that Moshi supplies.
     */
    private val listOfUserFollowAdapter: JsonAdapter<List<UserFollow>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserFollow::class.java),
                    emptySet(), "followings")

    private val paginationAdapter: JsonAdapter<Pagination> =
            moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("FollowingsResponseBody").append(')')
    }

    override fun fromJson(reader: JsonReader): FollowingsResponseBody {
        var followings: List<UserFollow>? = null
        var pagination: Pagination? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    followings = listOfUserFollowAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, unlike a missing key, which is
                    // caught only after the loop.
                    if (followings == null) {
                        throw Util.unexpectedNull("followings", "followings", reader)
                    }
                }
                1 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    if (pagination == null) {
                        throw Util.unexpectedNull("pagination", "pagination", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Both fields are required, so a key absent from the object raises a missing-property
        // error instead of giving a partial body.
        if (followings == null) {
            throw Util.missingProperty("followings", "followings", reader)
        }
        if (pagination == null) {
            throw Util.missingProperty("pagination", "pagination", reader)
        }
        return FollowingsResponseBody(
                followings = followings,
                pagination = pagination
        )
    }

    override fun toJson(writer: JsonWriter, `value`: FollowingsResponseBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("followings")
        listOfUserFollowAdapter.toJson(writer, value.followings)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }
}
