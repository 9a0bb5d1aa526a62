/*
 * Converts between JSON objects {"details": [...], "total": n} and UmeResult. The details array
 * goes through a Moshi list adapter whose elements are handled by the UmePointDetail adapter, so
 * one bad element fails the whole parse. fromJson accepts any key order and unknown keys but
 * requires both fields; toJson writes details, then total.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UmeResultJsonAdapter(moshi: Moshi) : JsonAdapter<UmeResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("details", "total")

    /**
     * Built from MutableList with UmePointDetail so that Moshi supplies its collection adapter for
     * JSON arrays. An empty array yields an empty list, not an error.
     */
    private val listOfUmePointDetailAdapter: JsonAdapter<List<UmePointDetail>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, UmePointDetail::class.java), emptySet(), "details"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "total")

    override fun fromJson(reader: JsonReader): UmeResult {
        var details: List<UmePointDetail>? = null
        var total: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only a JSON null for details throws here; an absent key is caught after
                // endObject.
                0 -> details = listOfUmePointDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "details", "details", reader
                )
                1 -> total = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "total", "total", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UmeResult(
            details = details ?: throw Util.missingProperty("details", "details", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UmeResult?) {
        // Null values are refused; use nullSafe() to allow them.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("details")
        listOfUmePointDetailAdapter.toJson(writer, value.details)
        writer.name("total")
        longAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${UmeResult::class.java.simpleName})"
}
