/*
 * Converts between JSON objects holding key, title and value and UmePointDetail. Because
 * UmePointDetail is marked @JsonClass(generateAdapter = true), Moshi finds this class by its name.
 * Moshi then calls it for each element of lists such as UmeResult's details. fromJson scans keys
 * in any order, skips unknown names and rejects any field that is null or absent; toJson writes
 * all three keys in a fixed order.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UmePointDetailJsonAdapter(moshi: Moshi) : JsonAdapter<UmePointDetail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "value")

    /**
     * One String adapter serves both key and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): UmePointDetail {
        var key: String? = null
        var title: String? = null
        var value: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                    "key", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                    reader)
                // Error messages for this field use the property label value__ together with the
                // JSON name value.
                2 -> value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so they must follow the constructor order key, title,
        // value.
        return UmePointDetail(key ?: throw Util.missingProperty("key", "key", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UmePointDetail?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("value")
        longAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UmePointDetail)"
    }
}
