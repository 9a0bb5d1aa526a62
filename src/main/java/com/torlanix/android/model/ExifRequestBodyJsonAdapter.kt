/*
 * Converts ExifRequestBody to and from a JSON object with the keys {GPS} and {Exif}, passing each
 * nested object to the adapter Moshi supplies for GpsBody or ExifBody. Reading leaves absent keys
 * null and skips unknown ones, and writing puts {GPS} before {Exif}.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExifRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExifRequestBody>() {
    /**
     * Index 0 is {GPS} and index 1 is {Exif}; the when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("{GPS}",
        "{Exif}")

    /**
     * The last argument names the property in Moshi's adapter lookup error messages.
     */
    private val nullableGpsBodyAdapter: JsonAdapter<GpsBody?> =
        moshi.adapter(GpsBody::class.java, emptySet(), "gpsData")

    private val nullableExifBodyAdapter: JsonAdapter<ExifBody?> =
        moshi.adapter(ExifBody::class.java, emptySet(), "exifData")

    override fun fromJson(reader: JsonReader): ExifRequestBody {
        var gpsData: GpsBody? = null
        var exifData: ExifBody? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null yields a null
            // part.
            when (reader.selectName(options)) {
                0 -> gpsData = nullableGpsBodyAdapter.fromJson(reader)
                1 -> exifData = nullableExifBodyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExifRequestBody(
            gpsData = gpsData,
            exifData = exifData
        )
    }

    override fun toJson(writer: JsonWriter, value: ExifRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("{GPS}")
        nullableGpsBodyAdapter.toJson(writer, value.gpsData)
        writer.name("{Exif}")
        nullableExifBodyAdapter.toJson(writer, value.exifData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExifRequestBody)"
}
