/*
 * Converts UserFollow to and from JSON with Moshi, reading each field through an adapter for its
 * type. fromJson scans object keys once, storing each known value in a nullable local, then checks
 * that all five arrived before building the object. toJson writes the five fields in a fixed order
 * and refuses a null value.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class UserFollowJsonAdapter(moshi: Moshi) : JsonAdapter<UserFollow>() {
    /**
     * The key order here sets the indices that selectName returns and the when branches in
     * fromJson use, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "id", "me", "name", "username")

    /**
     * One String adapter serves avatar, name and username.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatar")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val userMeAdapter: JsonAdapter<UserMe> = moshi.adapter(UserMe::class.java, emptySet(), "me")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UserFollow {
        // Each local stays null until its key is read, which is how absent keys are detected after
        // the loop.
        var avatar: String? = null
        var id: Long? = null
        var me: UserMe? = null
        var name: String? = null
        var username: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) {
                        // An explicit JSON null fails here with unexpectedNull, while a key that
                        // never appears fails later with missingProperty.
                        throw unexpectedNull("avatar", "avatar", reader)
                    }
                }
                1 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    me = userMeAdapter.fromJson(reader)
                    if (me == null) {
                        throw unexpectedNull("me", "me", reader)
                    }
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) {
                        throw unexpectedNull("username", "username", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader in step for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only "id": 1 fails here on avatar, before me, name or
        // username are checked.
        if (avatar == null) {
            throw missingProperty("avatar", "avatar", reader)
        }
        if (id == null) {
            throw missingProperty("id", "id", reader)
        }
        if (me == null) {
            throw missingProperty("me", "me", reader)
        }
        if (name == null) {
            throw missingProperty("name", "name", reader)
        }
        if (username == null) {
            throw missingProperty("username", "username", reader)
        }

        return UserFollow(
                avatar = avatar,
                id = id,
                me = me,
                name = name,
                username = username,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: UserFollow?) {
        // Callers needing null output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("me")
        userMeAdapter.toJson(writer, value.me)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(32) { append("GeneratedJsonAdapter(UserFollow)") }
    }
}
