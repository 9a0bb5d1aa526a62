/*
 * Reads and writes PrivateInfo as a JSON object with a single ume key, handing the value itself to
 * Moshi's Ume adapter. Unknown keys are skipped while reading.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivateInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrivateInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ume")

    private val umeAdapter: JsonAdapter<Ume> = moshi.adapter(Ume::class.java, emptySet(), "ume")

    override fun fromJson(reader: JsonReader): PrivateInfo {
        reader.beginObject()

        var ume: Ume? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for ume throws at once. A later duplicate ume key replaces an
                // earlier one.
                0 -> ume = umeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ume", "ume", reader)
            }
        }
        reader.endObject()
        // An object with no ume key, such as {}, fails here with missingProperty.
        return PrivateInfo(
            ume = ume ?: throw Util.missingProperty("ume", "ume", reader)
        )
    }

    override fun toJson(writer: JsonWriter, info: PrivateInfo?) {
        if (info == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ume")
        umeAdapter.toJson(writer, info.ume)
        writer.endObject()
    }

    /**
     * The capacity 33 is 21 prefix characters, 11 for PrivateInfo and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PrivateInfo").append(')')
    }
}
