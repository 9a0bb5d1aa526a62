/*
 * Converts between a JSON object that holds one review under the key "review" and
 * V4ReviewResponseBody, passing the nested value to a V4Review adapter taken from Moshi. fromJson
 * keeps only the "review" value and ignores other keys. toJson writes that single key. The Moshi
 * instance must be able to supply a V4Review adapter at construction.
 */
package com.torlanix.android.model.wrapper

import com.torlanix.android.model.V4Review
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class V4ReviewResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<V4ReviewResponseBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("review")

    private val v4ReviewAdapter: JsonAdapter<V4Review> = moshi.adapter(
        V4Review::class.java, emptySet(), "review"
    )

    override fun fromJson(reader: JsonReader): V4ReviewResponseBody {

        var review: V4Review? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Index 0 is "review", the only option; any other key yields -1, and a repeated
            // "review" keeps the last value.
            when (reader.selectName(options)) {
                // A JSON null for "review" fails at once instead of leaving review unset.
                0 -> review = v4ReviewAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("review", "review", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A body with no "review" key reaches here with review null and fails as a missing
        // property.
        return V4ReviewResponseBody(
            review = review ?: throw Util.missingProperty("review", "review", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: V4ReviewResponseBody?) {

        // Null values are not written; wrapping with nullSafe() lets the caller emit JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("review")
        this.v4ReviewAdapter.toJson(writer, value_.review)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(V4ReviewResponseBody)"
}
