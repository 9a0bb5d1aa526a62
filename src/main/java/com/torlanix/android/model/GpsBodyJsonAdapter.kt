/*
 * Converts GpsBody to and from JSON using the capitalized keys Latitude and Longitude. Unlike the
 * other adapters here, fromJson does no null or presence checks, so a missing key or an explicit
 * null leaves that coordinate null. Both fields share one nullable Double adapter.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GpsBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<GpsBody>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("Latitude", "Longitude")

    /**
     * Uses the boxed Double type, so a JSON null reads as null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("GpsBody").append(')')
    }

    override fun fromJson(reader: JsonReader): GpsBody {
        var latitude: Double? = null
        var longitude: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Input such as {"Latitude":35.6} leaves longitude null, because neither key is
            // required.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return GpsBody(
                latitude = latitude,
                longitude = longitude
        )
    }

    override fun toJson(writer: JsonWriter, `value`: GpsBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Latitude")
        // Both names are written every time, each given the coordinate even when it is null.
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("Longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
