/*
 * Reads and writes V4Shop JSON by matching snake_case keys to an index table and delegating each
 * value to an adapter for its type. fromJson scans one object into local nullable variables and
 * then builds the shop, checking the required fields only at that point. id, name, address, both
 * lists and tel must be present and non-null. Only coordinates and permanently_closed may be null
 * or missing. toJson writes all eight keys in the same order.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [Moshi] adapter of [V4Shop] model.
 */
class V4ShopJsonAdapter(moshi: Moshi) : JsonAdapter<V4Shop>() {
    /**
     * Each name's index must match its numbered branch in fromJson; changing the order here
     * without updating those branches would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of("id", "name", "address", "coordinates", "formatted_opening_hours", "near_rail_stations", "permanently_closed", "tel")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * This one non-null String adapter serves name, address and tel, so a JSON null for any of
     * them is an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> = moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")
    /**
     * newParameterizedType builds the List<FormattedOpeningHour> type, so Moshi returns a list
     * adapter that delegates each element.
     */
    private val listOfFormattedOpeningHourAdapter: JsonAdapter<List<FormattedOpeningHour>> = moshi.adapter(Types.newParameterizedType(List::class.java, FormattedOpeningHour::class.java), emptySet(), "formattedOpeningHours")
    private val listOfRailStationAdapter: JsonAdapter<List<RailStation>> = moshi.adapter(Types.newParameterizedType(List::class.java, RailStation::class.java), emptySet(), "nearRailStations")
    /**
     * The boxed Boolean lets a JSON null be read as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "permanentlyClosed")

    override fun toString(): String = "GeneratedJsonAdapter(V4Shop)"

    override fun fromJson(reader: JsonReader): V4Shop {
        var id: Long? = null
        var name: String? = null
        var address: String? = null
        var coordinates: Coordinates? = null
        var formattedOpeningHours: List<FormattedOpeningHour>? = null
        var nearRailStations: List<RailStation>? = null
        var permanentlyClosed: Boolean? = null
        var tel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys that are not in options get -1, and their name and value are both skipped. If a
            // key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required keys fail in two stages: a JSON null throws unexpectedNull here, while
                // a key that never appears is reported by missingProperty after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                3 -> coordinates = nullableCoordinatesAdapter.fromJson(reader)
                // An empty array [] is valid and gives an empty list; only a null or absent array
                // throws.
                4 -> formattedOpeningHours = listOfFormattedOpeningHourAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedOpeningHours", "formatted_opening_hours", reader)
                5 -> nearRailStations = listOfRailStationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nearRailStations", "near_rail_stations", reader)
                6 -> permanentlyClosed = nullableBooleanAdapter.fromJson(reader)
                7 -> tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel", reader)
            }
        }
        reader.endObject()
        // If several required keys are missing, the first check that fails decides which one is
        // reported, starting with id.
        return V4Shop(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                coordinates = coordinates,
                formattedOpeningHours = formattedOpeningHours ?: throw Util.missingProperty("formattedOpeningHours", "formatted_opening_hours", reader),
                nearRailStations = nearRailStations ?: throw Util.missingProperty("nearRailStations", "near_rail_stations", reader),
                permanentlyClosed = permanentlyClosed,
                tel = tel ?: throw Util.missingProperty("tel", "tel", reader))
    }

    override fun toJson(writer: JsonWriter, value_: V4Shop?) {
        // A null shop throws instead of being written as JSON null; callers use nullSafe() if they
        // need that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Names are written in the same order as options. A null coordinates or permanentlyClosed
        // is handed to its adapter, and Moshi leaves that pair out unless serializeNulls is set.
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("formatted_opening_hours")
        listOfFormattedOpeningHourAdapter.toJson(writer, value_.formattedOpeningHours)
        writer.name("near_rail_stations")
        listOfRailStationAdapter.toJson(writer, value_.nearRailStations)
        writer.name("permanently_closed")
        nullableBooleanAdapter.toJson(writer, value_.permanentlyClosed)
        writer.name("tel")
        stringAdapter.toJson(writer, value_.tel)
        writer.endObject()
    }
}
