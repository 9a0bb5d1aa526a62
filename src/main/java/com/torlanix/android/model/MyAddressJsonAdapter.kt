/*
 * Converts MyAddress to and from JSON for Moshi. fromJson gathers lat, lng and address_name into
 * nullable locals while it streams the object, then builds MyAddress after endObject and fails if
 * any of them is absent. toJson writes the three keys in a fixed order. A single double adapter
 * serves both coordinates.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyAddressJsonAdapter(moshi: Moshi) : JsonAdapter<MyAddress>() {

    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng", "address_name")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "lat")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "addressName")

    override fun toString(): String {
        // Capacity 31 equals the length of the result: 21 for the prefix, 9 for MyAddress and 1
        // for the bracket.
        return buildString(31) { append("GeneratedJsonAdapter(").append("MyAddress").append(')') }
    }

    override fun fromJson(reader: JsonReader): MyAddress {
        var lat: Double? = null
        var lng: Double? = null
        var addressName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The option index maps 0 to lat, 1 to lng and 2 to address_name; a repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, naming both the Kotlin property and the
                // JSON key.
                0 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                2 -> addressName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressName", "address_name", reader)
            }
        }
        reader.endObject()
        // Absent keys are checked in the order lat, lng, addressName, so the first one missing is
        // the one reported.
        return MyAddress(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
            addressName = addressName ?: throw Util.missingProperty("addressName", "address_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.name("address_name")
        stringAdapter.toJson(writer, value_.addressName)
        writer.endObject()
    }
}
