/*
 * Converts between the one-field JSON object {"balance": n} and Ume. fromJson reads names in any
 * order, skips unknown ones and builds Ume only after endObject. A missing balance and an explicit
 * null balance both throw, through different Util errors. toJson writes the single balance key.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UmeJsonAdapter(moshi: Moshi) : JsonAdapter<Ume>() {
  private val options: JsonReader.Options = JsonReader.Options.of("balance")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "balance")

  override fun fromJson(reader: JsonReader): Ume {
    var balance: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If balance appears more than once, the last value wins; a null value throws immediately.
        0 -> balance = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Ume(
        balance = balance ?: throw Util.missingProperty("balance", "balance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Ume?) {
    // Null values are refused here; wrapping the adapter with nullSafe() lets them be written as
    // JSON null.
    if (value == null) throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("balance")
    longAdapter.toJson(writer, value.balance)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Ume)"
  }
}
