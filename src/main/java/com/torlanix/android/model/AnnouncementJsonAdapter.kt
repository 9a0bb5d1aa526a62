/*
 * Converts Announcement values to and from JSON objects through Moshi, using six keys in both
 * directions. fromJson walks the object's keys, matches each by index against a fixed options
 * table and hands its value to a shared Long or String adapter, while unknown keys are skipped.
 * Each field waits in a nullable local until the object ends, so an explicit null fails at once
 * but an absent key fails only after endObject. toJson rejects a null Announcement and writes all
 * six keys in a fixed order.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnnouncementJsonAdapter(moshi: Moshi) : JsonAdapter<Announcement>() {

    companion object {
        /**
         * The order of these names fixes the indices selectName returns, which the when in
         * fromJson maps to fields, so reordering one requires reordering the other.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "display_type", "user_id", "link", "award_code")
    }

    /**
     * One Long adapter serves both id and user_id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * One String adapter serves image, display_type, link and award_code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")


    override fun fromJson(reader: JsonReader): Announcement {
        reader.beginObject()
        var id: Long? = null
        var image: String? = null
        var displayType: String? = null
        var userId: Long? = null
        var link: String? = null
        var awardCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside the table yields -1, and both its name and value are consumed
                    // so the next hasNext starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, {"id":null} throws unexpectedNull here, naming the property and the
                // JSON key; a repeated key simply overwrites the earlier value.
                0 -> id = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> image = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)
                2 -> displayType = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayType", "display_type", reader)
                3 -> userId = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "user_id", reader)
                4 -> link = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("link", "link", reader)
                5 -> awardCode = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("awardCode", "award_code", reader)
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after the whole object is read; an object without
        // "link" throws missingProperty for link even if every other key is present.
        return Announcement(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                image = image ?: throw Util.missingProperty("image", "image", reader),
                displayType = displayType ?: throw Util.missingProperty("displayType", "display_type", reader),
                userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
                link = link ?: throw Util.missingProperty("link", "link", reader),
                awardCode = awardCode ?: throw Util.missingProperty("awardCode", "award_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Announcement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, in the same order as the options table.
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("image")
        this.stringAdapter.toJson(writer, value.image)
        writer.name("display_type")
        this.stringAdapter.toJson(writer, value.displayType)
        writer.name("user_id")
        this.longAdapter.toJson(writer, value.userId)
        writer.name("link")
        this.stringAdapter.toJson(writer, value.link)
        writer.name("award_code")
        this.stringAdapter.toJson(writer, value.awardCode)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the exact length of the label, so the builder never grows.
        return StringBuilder(34).append("GeneratedJsonAdapter(Announcement)").toString()
    }

}
