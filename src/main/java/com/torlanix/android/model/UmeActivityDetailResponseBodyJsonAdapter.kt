/*
 * Converts between the JSON object {"activity": {...}} and UmeActivityDetailResponseBody. The
 * inner object goes to whatever adapter Moshi supplies for UmeActivityDetail. fromJson scans the
 * object's names once, keeps the last activity value seen and skips all other names. It builds the
 * body only after endObject, so an absent key is reported as a missing property. toJson writes the
 * same single key back.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UmeActivityDetailResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UmeActivityDetailResponseBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("activity")

    /**
     * Resolved once at construction, so the Moshi instance passed in must already be able to adapt
     * UmeActivityDetail.
     */
    private val umeActivityDetailAdapter: JsonAdapter<UmeActivityDetail> =
        moshi.adapter(UmeActivityDetail::class.java, emptySet(), "umeActivityDetail")

    override fun fromJson(reader: JsonReader): UmeActivityDetailResponseBody {
        var umeActivityDetail: UmeActivityDetail? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for activity throws here at once, instead of reaching the
                // missing-property check after endObject.
                0 -> umeActivityDetail = umeActivityDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "umeActivityDetail", "activity", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UmeActivityDetailResponseBody(
            umeActivityDetail = umeActivityDetail ?: throw Util.missingProperty("umeActivityDetail", "activity", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UmeActivityDetailResponseBody?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("activity")
        umeActivityDetailAdapter.toJson(writer, value.umeActivityDetail)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${UmeActivityDetailResponseBody::class.java.simpleName})"
}
