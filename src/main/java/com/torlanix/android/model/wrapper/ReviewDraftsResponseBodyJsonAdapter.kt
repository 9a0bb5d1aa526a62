/*
 * Reads and writes ReviewDraftsResponseBody as a JSON object with "pagination" and "review_drafts"
 * keys. fromJson accepts the keys in any order, storing each into a nullable local through its own
 * Moshi adapter, and requires both once the object ends. toJson always emits pagination first,
 * then the drafts.
 */
package com.torlanix.android.model.wrapper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.torlanix.android.model.Pagination
import com.torlanix.android.model.V4Review

class ReviewDraftsResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewDraftsResponseBody>() {

    /**
     * Order fixes the selectName indices: "pagination" is 0 and "review_drafts" is 1, matching the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "review_drafts")

    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java, emptySet(), "pagination")
    private val listOfV4ReviewAdapter: JsonAdapter<List<V4Review>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, V4Review::class.java), emptySet(), "reviewDrafts")

    override fun fromJson(reader: JsonReader): ReviewDraftsResponseBody {
        var pagination: Pagination? = null
        var reviewDrafts: List<V4Review>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pagination = paginationAdapter.fromJson(reader) ?: throw unexpectedNull("pagination", "pagination", reader)
                // Errors name both the property reviewDrafts and the JSON key review_drafts, since
                // the two differ.
                1 -> reviewDrafts = listOfV4ReviewAdapter.fromJson(reader) ?: throw unexpectedNull("reviewDrafts", "review_drafts", reader)
                -1 -> { // Unknown name, skip it.
                    // skipName must precede skipValue so the reader drops the unrecognised key and
                    // then its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With either key absent, e.g. {"review_drafts": []}, missingProperty is thrown for
        // pagination; an empty drafts list is accepted.
        return ReviewDraftsResponseBody(
                pagination ?: throw missingProperty("pagination", "pagination", reader),
                reviewDrafts ?: throw missingProperty("reviewDrafts", "review_drafts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReviewDraftsResponseBody?) {
        // A null body cannot be written here; callers needing null output must use the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.name("review_drafts")
        listOfV4ReviewAdapter.toJson(writer, value.reviewDrafts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReviewDraftsResponseBody)"
}
