/*
 * Maps ShopSuggestionResponseBody to and from a JSON object holding a "shop_suggestions" array and
 * a "session_token" string. Adapters supplied by Moshi at construction parse each key's value into
 * a nullable local. After endObject both locals must be set or the read fails. toJson writes the
 * suggestions, then the token.
 */
package com.torlanix.android.model.wrapper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.torlanix.android.model.ShopSuggestion

class ShopSuggestionResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ShopSuggestionResponseBody>() {

    /**
     * Index 0 is "shop_suggestions" and 1 is "session_token"; these positions must stay in step
     * with the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shop_suggestions", "session_token")

    private val listOfShopSuggestionAdapter: JsonAdapter<List<ShopSuggestion>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShopSuggestion::class.java), emptySet(), "shopSuggestions")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionToken")

    override fun fromJson(reader: JsonReader): ShopSuggestionResponseBody {
        var shopSuggestions: List<ShopSuggestion>? = null
        var sessionToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> shopSuggestions = listOfShopSuggestionAdapter.fromJson(reader) ?: throw unexpectedNull("shopSuggestions",
                        "shop_suggestions", reader)
                // A token given as JSON null throws unexpectedNull; a repeated key keeps the last
                // value read.
                1 -> sessionToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sessionToken", "session_token", reader)
                -1 -> { // Unknown name, skip it.
                    // Extra keys in the response are discarded, so added fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"shop_suggestions": []} the token is still null, so missingProperty is thrown for
        // sessionToken.
        return ShopSuggestionResponseBody(
                shopSuggestions ?: throw missingProperty("shopSuggestions", "shop_suggestions", reader),
                sessionToken ?: throw missingProperty("sessionToken", "session_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShopSuggestionResponseBody?) {
        // Writing requires a non-null body; the nullSafe wrapper is the way to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shop_suggestions")
        listOfShopSuggestionAdapter.toJson(writer, value.shopSuggestions)
        writer.name("session_token")
        stringAdapter.toJson(writer, value.sessionToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShopSuggestionResponseBody)"
}
