/*
 * Converts MenuSelection to and from JSON for Moshi. fromJson matches each key against a fixed
 * option list, keeps the values in locals and builds the object only after endObject. toJson
 * writes id and then name. Both directions share the delegate adapters taken from Moshi at
 * construction.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuSelectionJsonAdapter(moshi: Moshi) : JsonAdapter<MenuSelection>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        // Capacity 35 is the exact length of the result: 21 for the prefix, 13 for MenuSelection
        // and 1 for the bracket.
        return buildString(35) { append("GeneratedJsonAdapter(").append("MenuSelection").append(')') }
    }

    override fun fromJson(reader: JsonReader): MenuSelection {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for keys not in options, so unknown fields are skipped
                    // along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // id is required, so an absent key throws here, while an explicit null already threw in
        // the loop.
        return MenuSelection(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: MenuSelection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
