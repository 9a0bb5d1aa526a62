/*
 * Reads and writes Coordinates as a JSON object with lat and lng keys for Moshi. fromJson matches
 * keys against a two-entry options table, skips any others and keeps each number in a nullable
 * local until the object closes. An explicit null fails at once, while an absent key fails after
 * endObject. toJson rejects a null Coordinates and writes both keys in a fixed order.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinatesJsonAdapter(moshi: Moshi) : JsonAdapter<Coordinates>() {

    companion object {
        private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")
    }

    /**
     * One double adapter serves both lat and lng.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "lat")


    override fun fromJson(reader: JsonReader): Coordinates {
        reader.beginObject()
        var lat: Double? = null
        var lng: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key has its name and value consumed so that reading stays
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> lat = this.doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 -> lng = this.doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lng", "lng", reader)
            }
        }
        reader.endObject()
        // For example, {"lat":1.5} throws missingProperty for lng here; a repeated key keeps its
        // last value.
        return Coordinates(
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Coordinates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        this.doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        this.doubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }

    override fun toString(): String {
        // 33 is the exact length of the label.
        return StringBuilder(33).append("GeneratedJsonAdapter(Coordinates)").toString()
    }

}
