/*
 * Converts between a JSON object that holds one review under the key "review_draft" and
 * V4ReviewDraftResponseBody, passing the nested value to a V4Review adapter taken from Moshi.
 * fromJson walks the object's keys, keeps the value under "review_draft", and drops every other
 * key with its value. toJson writes that one key back. The Moshi instance must be able to supply a
 * V4Review adapter when this adapter is built.
 */
package com.torlanix.android.model.wrapper

import com.torlanix.android.model.V4Review
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class V4ReviewDraftResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<V4ReviewDraftResponseBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("review_draft")

    private val v4ReviewAdapter: JsonAdapter<V4Review> = moshi.adapter(
        V4Review::class.java,
        emptySet(),
        "review"
    )

    override fun fromJson(reader: JsonReader): V4ReviewDraftResponseBody {

        var review: V4Review? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives 0 for "review_draft" and -1 for any other key; a repeated
            // "review_draft" overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, naming property "review" and JSON key
                // "review_draft".
                0 -> review = v4ReviewAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("review", "review_draft", reader)

                -1 -> {
                    // Both the name and its value must be skipped so the next hasNext sees the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If the key never appeared, review is still null and parsing fails with a
        // missing-property error.
        return V4ReviewDraftResponseBody(
            review = review ?: throw Util.missingProperty("review", "review_draft", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: V4ReviewDraftResponseBody?) {

        // Null is rejected here; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("review_draft")
        this.v4ReviewAdapter.toJson(writer, value_.review)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(V4ReviewDraftResponseBody)"
}
