/*
 * Converts Pagination to and from JSON with Moshi. fromJson matches keys by index against options
 * and skips unknown keys. It rejects null or absent fields with a JsonDataException. toJson writes
 * both fields and refuses a null value.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("NoReflectionImports", "EmptyFunctionBlock")
class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {

    /**
     * Index 0 is next_token and index 1 is total, and selectName returns one of these or -1 for an
     * unknown name.
     */
    private val options = JsonReader.Options.of("next_token", "total")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nextToken")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "total")

    override fun fromJson(reader: JsonReader): Pagination {
        var nextToken: String? = null
        var total: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nextToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nextToken", "next_token", reader)
                1 -> total = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // must both be skipped; for example, "page": 3 is dropped.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // A key never seen leaves its local null and throws missingProperty here, while an
        // explicit JSON null already threw inside the loop.
        return Pagination(
            nextToken = nextToken ?: throw Util.missingProperty("nextToken", "next_token", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Pagination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_token")
        stringAdapter.toJson(writer, value.nextToken)
        writer.name("total")
        longAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Pagination)"
}
