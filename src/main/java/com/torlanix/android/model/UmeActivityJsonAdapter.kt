/*
 * Reads and writes the nine-field JSON object behind UmeActivity, mapping snake_case names such as
 * created_at and menu_id to the model's properties. fromJson collects each field into a nullable
 * local while scanning keys in any order. It then builds UmeActivity after endObject and throws
 * for every absent field except review_id. toJson writes all nine names in one fixed order. Three
 * adapters from the same Moshi instance are shared across the fields: one for strings, one for
 * required numbers and one for the optional review_id.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UmeActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UmeActivity>() {

    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches in fromJson; inserting a name would shift every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created_at", "id", "key",
        "menu_id", "photo", "review_id",
        "subtitle", "title", "total",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Asks for the boxed Long type so that a JSON null for review_id can come back as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "reviewId")

    override fun fromJson(reader: JsonReader): UmeActivity {
        var createdAt: String? = null
        var id: Long? = null
        var key: String? = null
        var menuId: Long? = null
        var photo: String? = null
        var reviewId: Long? = null
        var subtitle: String? = null
        var title: String? = null
        var total: Long? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                3 -> menuId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuId", "menu_id", reader)
                4 -> photo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo", "photo", reader)
                // review_id may be null or absent; both cases leave reviewId null and neither
                // raises an error.
                5 -> reviewId = nullableLongAdapter.fromJson(reader)
                6 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                7 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                8 -> total = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                -1 -> {
                    // Names not in options are skipped along with their whole value, nested
                    // objects included, so extra fields don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object has been read. For
        // example, an object without menu_id fails with a missing-property error naming menuId and
        // menu_id.
        return UmeActivity(
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            menuId = menuId ?: throw Util.missingProperty("menuId", "menu_id", reader),
            photo = photo ?: throw Util.missingProperty("photo", "photo", reader),
            reviewId = reviewId,
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UmeActivity?) {
        // Null values are refused; callers who need null support must wrap this adapter with
        // nullSafe().
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("menu_id")
        longAdapter.toJson(writer, value.menuId)
        writer.name("photo")
        stringAdapter.toJson(writer, value.photo)
        writer.name("review_id")
        nullableLongAdapter.toJson(writer, value.reviewId)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("total")
        longAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${UmeActivity::class.java.simpleName})"
    }
}
