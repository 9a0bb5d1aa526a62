package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter as l_2
import com.squareup.moshi.JsonReader as p_2
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as c_2

class PrivateInfoJsonAdapter(
    moshi: Moshi
) : l_2<PrivateInfo>() {
    /**
     * There is only one name, so 0 is the only matched index and everything else is skipped.
     */
    private val options: p_2.Options = p_2.Options.of("ume")

    private val umeAdapter: l_2<Ume> = moshi.adapter(Ume::class.java, emptySet(), "ume")

    override fun fromJson(reader: p_2): PrivateInfo {
        reader.beginObject()

        var ume: Ume? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws here, while a missing key throws after the loop.
                0 -> ume = umeAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("ume", "ume", reader)
            }
        }
        reader.endObject()
        return PrivateInfo(
            ume = ume ?: throw c_2.missingProperty("ume", "ume", reader)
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
     * The capacity equals the result length: 21 + 11 + 1 = 33.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PrivateInfo").append(')')
    }
}
