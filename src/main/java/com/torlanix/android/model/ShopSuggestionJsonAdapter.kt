/*
 * Reads and writes ShopSuggestion as a JSON object with snake_case keys. fromJson collects each
 * field into a nullable local as keys arrive in any order, and skips unknown keys. It builds the
 * object after the closing brace and fails if any of the five keys is missing or null. toJson
 * writes the keys in the same order as the option list.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShopSuggestionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShopSuggestion>() {
    /**
     * The index in this list is what selectName returns, for example menu_count gives 4, so
     * reordering it would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shop_id", "source_id", "name", "address", "menu_count")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "shopId")
    /**
     * This one string adapter reads source_id, name and address, just as the long adapter above
     * reads both shop_id and menu_count.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sourceId")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ShopSuggestion").append(')')
    }

    override fun fromJson(reader: JsonReader): ShopSuggestion {
        var shopId: Long? = null
        var sourceId: String? = null
        var name: String? = null
        var address: String? = null
        var menuCount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> shopId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId", "shop_id", reader)
                1 -> sourceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceId", "source_id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                4 -> menuCount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuCount", "menu_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so if shop_id and name are both absent, the
        // error names shopId.
        return ShopSuggestion(shopId = shopId ?: throw Util.missingProperty("shopId", "shop_id", reader),
                sourceId = sourceId ?: throw Util.missingProperty("sourceId", "source_id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                menuCount = menuCount ?: throw Util.missingProperty("menuCount", "menu_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShopSuggestion?) {
        // A null value is refused here; callers wrap the adapter with nullSafe to write a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shop_id")
        longAdapter.toJson(writer, value_.shopId)
        writer.name("source_id")
        stringAdapter.toJson(writer, value_.sourceId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("menu_count")
        longAdapter.toJson(writer, value_.menuCount)
        writer.endObject()
    }
}
