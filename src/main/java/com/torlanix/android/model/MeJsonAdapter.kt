/*
 * Converts between a JSON object and a Me, one field at a time, with no reflection. Reading
 * matches each key against a fixed table of names and passes the value to a shared Long, String or
 * PrivateInfo adapter. It holds the values in nullable locals and builds Me only after the closing
 * brace. Writing emits all thirteen keys in a fixed order. Any null or missing field ends the read
 * with an exception, so no partial Me is returned.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The three child adapters are resolved once, at construction, from the given Moshi instance and
 * reused on every call.
 */
class MeJsonAdapter(moshi: Moshi) : JsonAdapter<Me>() {
    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson depend on it. For example, "country_id" is at index 6 and so lands in branch 6.
     * Reordering this list without renumbering the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "name",
            "gender", "birthday", "location", "country_id", "avatar", "created_at", "updated_at",
            "comment", "review_count", "private")

    /**
     * This adapter is shared by id, countryId and reviewCount.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "username")

    /**
     * Parses the "private" object by delegating to whatever adapter Moshi supplies for
     * PrivateInfo.
     */
    private val privateInfoAdapter: JsonAdapter<PrivateInfo> = moshi.adapter(PrivateInfo::class.java,
            emptySet(), "privateInfo")

    /**
     * Collects the values into nullable locals first, so that keys may arrive in any order.
     * Required-field checks wait until the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): Me {
        reader.beginObject()
        var id: Long? = null
        var username: String? = null
        var name: String? = null
        var gender: String? = null
        var birthday: String? = null
        var location: String? = null
        var countryId: Long? = null
        var avatar: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var comment: String? = null
        var reviewCount: Long? = null
        var privateInfo: PrivateInfo? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A literal JSON null is rejected here with both the Kotlin and the JSON name.
                    // A key that never appears is reported later, by missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> username = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("username", "username", reader)
                2 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                3 -> gender = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("gender", "gender", reader)
                4 -> birthday = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("birthday", "birthday", reader)
                5 -> location = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("location", "location", reader)
                6 -> {
                    countryId = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("countryId", "country_id", reader)
                }
                7 -> avatar = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("avatar", "avatar", reader)
                8 -> createdAt = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                9 -> updatedAt = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                10 -> comment = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("comment", "comment", reader)
                11 -> reviewCount = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("reviewCount", "review_count", reader)
                12 -> {
                    privateInfo = privateInfoAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("privateInfo", "private", reader)
                }
                -1 -> {
                    // A key not in options returns -1. Both its name and its value must be
                    // consumed, including any nested value, or the reader would be misaligned for
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before validation, so a missing field is reported only after the
        // whole object has been read.
        reader.endObject()
        // Each field that was never set throws here. For example, JSON without "review_count"
        // fails with reviewCount/review_count, even if every other key is valid.
        return Me(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                username = username ?: throw Util.missingProperty("username", "username", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                birthday = birthday ?: throw Util.missingProperty("birthday", "birthday", reader),
                location = location ?: throw Util.missingProperty("location", "location", reader),
                countryId = countryId ?: throw Util.missingProperty("countryId", "country_id",
                        reader),
                avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
                        reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at",
                        reader),
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
                reviewCount = reviewCount ?: throw Util.missingProperty("reviewCount",
                        "review_count", reader),
                privateInfo = privateInfo ?: throw Util.missingProperty("privateInfo", "private",
                        reader)
        )
    }

    /**
     * Writes keys in the same order as the options table, and every field is always written.
     */
    override fun toJson(writer: JsonWriter, value: Me?) {
        // A null Me is refused rather than written as JSON null; the nullSafe wrapper named in the
        // message is left to handle that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("birthday")
        stringAdapter.toJson(writer, value.birthday)
        writer.name("location")
        stringAdapter.toJson(writer, value.location)
        writer.name("country_id")
        longAdapter.toJson(writer, value.countryId)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("review_count")
        longAdapter.toJson(writer, value.reviewCount)
        writer.name("private")
        privateInfoAdapter.toJson(writer, value.privateInfo)
        writer.endObject()
    }

    /**
     * Returns a fixed label and does not depend on any instance state.
     */
    override fun toString(): String {
        return buildString(24) {
            append("GeneratedJsonAdapter(Me)")
        }
    }
}
