/*
 * Moshi adapter that reads and writes UserMe as a JSON object with one boolean field, followed.
 * Reading walks every name, keeps followed and skips all others, then throws if followed was
 * absent or null. Writing emits only that field.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserMeJsonAdapter(moshi: Moshi): JsonAdapter<UserMe>() {
    /**
     * selectName returns 0 for followed and -1 for any name not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("followed")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "followed")

    override fun fromJson(reader: JsonReader): UserMe {
        var followed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws rather than leaving the field unset.
                0 -> followed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followed", "followed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, followed is still null and a missing-property error is
        // thrown.
        return UserMe(followed = followed ?: throw Util.missingProperty("followed", "followed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserMe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("followed")
        booleanAdapter.toJson(writer, value.followed)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("UserMe").append(")")
    }
}
