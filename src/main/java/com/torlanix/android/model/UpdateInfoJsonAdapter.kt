/*
 * Converts UpdateInfo to and from a JSON object holding one key, force_build_number. Reading walks
 * the object's fields, matches each name against a prebuilt options list, hands the number to a
 * Moshi Int adapter and skips every other field. Writing emits the same key through that adapter.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("force_build_number")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java,
            emptySet(), "forceBuildNumber")

    override fun fromJson(reader: JsonReader): UpdateInfo? {
        var forceBuildNumber: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for force_build_number and -1 for any other name; those other
            // fields are skipped, so unknown keys are tolerated.
            when (reader.selectName(options)) {
                0 -> {
                    forceBuildNumber = intAdapter.fromJson(reader)
                    // An explicit JSON null fails here, apart from the key being absent, which is
                    // only reported after the object closes.
                    if (forceBuildNumber == null) {
                        throw Util.unexpectedNull("forceBuildNumber",
                                "force_build_number", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateInfo(
                forceBuildNumber = forceBuildNumber ?: throw Util.missingProperty("forceBuildNumber", "force_build_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("force_build_number")
        intAdapter.toJson(writer, value.forceBuildNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UpdateInfo").append(')')
    }
}
