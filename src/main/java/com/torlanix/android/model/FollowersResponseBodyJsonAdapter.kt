/*
 * Converts FollowersResponseBody to and from JSON with the required keys followers and pagination,
 * passing the list to a List<UserFollow> adapter and the nested object to a Pagination adapter.
 * Reading fails fast on an explicit null, which is rejected as soon as it is read, while an absent
 * key is only found after the whole object is consumed. Unknown keys are skipped.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FollowersResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowersResponseBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("followers",
        "pagination")

    /**
     * Types.newParameterizedType keeps the UserFollow element type, so each list item is parsed as
     * a UserFollow.
     */
    private val listOfUserFollowAdapter: JsonAdapter<List<UserFollow>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UserFollow::class.java), emptySet(), "followers")

    private val paginationAdapter: JsonAdapter<Pagination> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    override fun fromJson(reader: JsonReader): FollowersResponseBody {
        var followers: List<UserFollow>? = null
        var pagination: Pagination? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both unexpectedNull and missingProperty throw a JsonDataException that names the
                // property and the reader's path.
                0 -> followers = listOfUserFollowAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("followers", "followers", reader)
                1 -> pagination = paginationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pagination", "pagination", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"pagination":{}} alone, this throws for followers after endObject, because
        // followers was never set.
        return FollowersResponseBody(
            followers = followers ?: throw Util.missingProperty("followers", "followers", reader),
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FollowersResponseBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("followers")
        listOfUserFollowAdapter.toJson(writer, value.followers)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FollowersResponseBody)"
}
