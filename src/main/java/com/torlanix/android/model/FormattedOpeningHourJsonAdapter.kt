/*
 * Converts FormattedOpeningHour to and from JSON, mapping the snake_case key days_of_week to
 * daysOfWeek. fromJson accepts the two keys in any order and skips unknown ones. It rejects the
 * object if either value is null or missing. toJson writes both keys in a fixed order.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FormattedOpeningHourJsonAdapter(moshi: Moshi) :
        JsonAdapter<FormattedOpeningHour>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("days_of_week", "periods")

    /**
     * One String adapter is looked up once and reused for both fields.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "daysOfWeek")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FormattedOpeningHour").append(')')
    }

    override fun fromJson(reader: JsonReader): FormattedOpeningHour {
        var daysOfWeek: String? = null
        var periods: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is days_of_week and index 1 is periods, following the order in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    daysOfWeek = stringAdapter.fromJson(reader)
                    // A key that is present but null fails here, and the error names both the
                    // Kotlin property and the JSON key.
                    if (daysOfWeek == null) {
                        throw Util.unexpectedNull("daysOfWeek", "days_of_week", reader)
                    }
                }
                1 -> {
                    periods = stringAdapter.fromJson(reader)
                    if (periods == null) {
                        throw Util.unexpectedNull("periods", "periods", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared; for example, input {"periods":"9-17"} fails on
        // days_of_week.
        if (daysOfWeek == null) {
            throw Util.missingProperty("daysOfWeek", "days_of_week", reader)
        }
        if (periods == null) {
            throw Util.missingProperty("periods", "periods", reader)
        }
        return FormattedOpeningHour(
                daysOfWeek = daysOfWeek,
                periods = periods
        )
    }

    override fun toJson(writer: JsonWriter, `value`: FormattedOpeningHour?) {
        // Null values cannot be written directly, so callers that need them must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("days_of_week")
        stringAdapter.toJson(writer, value.daysOfWeek)
        writer.name("periods")
        stringAdapter.toJson(writer, value.periods)
        writer.endObject()
    }
}
