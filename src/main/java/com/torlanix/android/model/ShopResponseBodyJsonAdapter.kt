/*
 * Converts ShopResponseBody to and from JSON with Moshi. fromJson walks the object's keys, hands
 * the "shop" value to a V4Shop adapter taken from the Moshi instance, and skips every other key. A
 * null shop value or a missing key throws. toJson writes the single "shop" key and rejects a null
 * body.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShopResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShopResponseBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("shop")

    private val v4ShopAdapter = moshi.adapter<V4Shop>(V4Shop::class.java,
            emptySet(), "shop")


    override fun fromJson(reader: JsonReader): ShopResponseBody {
        var shop: V4Shop? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, which is 0 for "shop", or -1 for any
            // other name.
            when (reader.selectName(options)) {
                0 -> shop = v4ShopAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shop",
                        "shop", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "shop" appears more than once, the last value read is the one used.
        return ShopResponseBody(
                shop = shop ?: throw Util.missingProperty("shop", "shop", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShopResponseBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shop")
        v4ShopAdapter.toJson(writer, value_.shop)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShopResponseBody)"
}
