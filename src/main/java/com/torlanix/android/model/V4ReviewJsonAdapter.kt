/*
 * Reads and writes V4Review JSON objects by matching snake_case keys against a fixed name table
 * and handing each value to the Moshi adapter for its type. fromJson gathers values into local
 * nullable variables while it scans one object, then builds the review only after the object is
 * closed. toJson writes every key in a fixed order. Only id is required: a null or absent id
 * throws, while every other field may be missing or null.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [Moshi] adapter of [V4Review] model.
 */
class V4ReviewJsonAdapter(moshi: Moshi) : JsonAdapter<V4Review>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson depend on this order; reordering names without renumbering those branches would put
     * values into the wrong fields.
     */
    private val options = JsonReader.Options.of("id", "score", "comment", "menu", "menu_price", "shop", "photo_coordinates", "ate_at", "photo")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * This one nullable String adapter is shared by score, comment, ate_at and photo.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "score")
    private val nullableMenuSelectionAdapter: JsonAdapter<MenuSelection?> = moshi.adapter(MenuSelection::class.java, emptySet(), "menu")
    /**
     * javaObjectType asks Moshi for the boxed Long, so a JSON null reads as null; longAdapter uses
     * the primitive type and cannot hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "menuPrice")
    private val nullableShopSelectionAdapter: JsonAdapter<ShopSelection?> = moshi.adapter(ShopSelection::class.java, emptySet(), "shop")
    private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> = moshi.adapter(Coordinates::class.java, emptySet(), "photoCoordinates")

    override fun toString(): String = "GeneratedJsonAdapter(V4Review)"

    override fun fromJson(reader: JsonReader): V4Review {
        var id: Long? = null
        var score: String? = null
        var comment: String? = null
        var menu: MenuSelection? = null
        var menuPrice: Long? = null
        var shop: ShopSelection? = null
        var photoCoordinates: Coordinates? = null
        var ateAt: String? = null
        var photo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. Such a key is skipped together
            // with its value, so unknown fields are ignored. If a key repeats, the last value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present but null fails here right away. An id that never appears
                // is caught after the loop by missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> score = nullableStringAdapter.fromJson(reader)
                2 -> comment = nullableStringAdapter.fromJson(reader)
                3 -> menu = nullableMenuSelectionAdapter.fromJson(reader)
                4 -> menuPrice = nullableLongAdapter.fromJson(reader)
                5 -> shop = nullableShopSelectionAdapter.fromJson(reader)
                6 -> photoCoordinates = nullableCoordinatesAdapter.fromJson(reader)
                7 -> ateAt = nullableStringAdapter.fromJson(reader)
                8 -> photo = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Values are not checked until the whole object has been read. For example, {"score":"4"}
        // with no id gets through the loop and then throws on the id.
        return V4Review(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                score = score,
                comment = comment,
                menu = menu,
                menuPrice = menuPrice,
                shop = shop,
                photoCoordinates = photoCoordinates,
                ateAt = ateAt,
                photo = photo)
    }

    override fun toJson(writer: JsonWriter, value_: V4Review?) {
        if (value_ == null) {
            // A null review is rejected instead of being written as JSON null; callers that need
            // null output wrap the adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // All nine names are written in the same order as options. Nullable fields are handed over
        // even when they are null, and Moshi's JsonWriter drops a null name and value unless
        // serializeNulls is set.
        longAdapter.toJson(writer, value_.id)
        writer.name("score")
        nullableStringAdapter.toJson(writer, value_.score)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("menu")
        nullableMenuSelectionAdapter.toJson(writer, value_.menu)
        writer.name("menu_price")
        nullableLongAdapter.toJson(writer, value_.menuPrice)
        writer.name("shop")
        nullableShopSelectionAdapter.toJson(writer, value_.shop)
        writer.name("photo_coordinates")
        nullableCoordinatesAdapter.toJson(writer, value_.photoCoordinates)
        writer.name("ate_at")
        nullableStringAdapter.toJson(writer, value_.ateAt)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)
        writer.endObject()
    }
}
