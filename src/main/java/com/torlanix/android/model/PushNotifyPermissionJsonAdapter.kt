/*
 * Reads and writes PushNotifyPermission as a JSON object with key, permitted and title fields,
 * handing each value to Moshi's string and boolean adapters. Reading gathers the fields in any
 * order into nullable locals and builds the object only after the closing brace, so all three must
 * be present and non-null. Writing emits them in a fixed order.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushNotifyPermissionJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotifyPermission>() {
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PushNotifyPermission").append(')') }

  /**
   * The index order here is what selectName returns below: 0 is key, 1 is permitted, 2 is title,
   * and -1 is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key",
      "permitted",
      "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "permitted")

  public override fun fromJson(reader: JsonReader): PushNotifyPermission {
    var key: String? = null
    var permitted: Boolean? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, and a repeated name overwrites the earlier value.
        0 -> key = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("key", "key", reader)
        1 -> permitted = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("permitted", "permitted", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that was never seen is still null and throws a missing-property error. For example,
    // {"key":"a","title":"b"} fails on permitted.
    return PushNotifyPermission(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        permitted = permitted ?: throw Util.missingProperty("permitted", "permitted", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PushNotifyPermission?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("permitted")
    booleanAdapter.toJson(writer, value_.permitted)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
