/*
 * Converts ExifBody to and from a JSON object with the keys DateTimeOriginal and
 * OffsetTimeOriginal, passing both values through one shared nullable string adapter. Reading
 * accepts the keys in any order, leaves a missing key null and skips unknown keys.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExifBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExifBody>() {
    /**
     * Order matters: selectName returns 0 for DateTimeOriginal and 1 for OffsetTimeOriginal,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DateTimeOriginal",
        "OffsetTimeOriginal")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dateTimeOriginal")

    override fun fromJson(reader: JsonReader): ExifBody {
        var dateTimeOriginal: String? = null
        var offsetTimeOriginal: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> dateTimeOriginal = nullableStringAdapter.fromJson(reader)
                1 -> offsetTimeOriginal = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExifBody(
            dateTimeOriginal = dateTimeOriginal,
            offsetTimeOriginal = offsetTimeOriginal
        )
    }

    override fun toJson(writer: JsonWriter, value: ExifBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DateTimeOriginal")
        // A null field still has its name written here; with Moshi's default writer settings, the
        // name and the null are then left out of the output.
        nullableStringAdapter.toJson(writer, value.dateTimeOriginal)
        writer.name("OffsetTimeOriginal")
        nullableStringAdapter.toJson(writer, value.offsetTimeOriginal)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExifBody)"
}
