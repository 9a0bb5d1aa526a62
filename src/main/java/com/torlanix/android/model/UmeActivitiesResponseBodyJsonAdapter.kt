/*
 * Converts between a UmeActivitiesResponseBody and a JSON object with the keys activities and
 * pagination, handing each value to an adapter fetched once from Moshi in the constructor.
 * fromJson accepts the keys in any order, skips unknown ones and builds the body only after the
 * object ends. toJson always writes both keys in that same order.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UmeActivitiesResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UmeActivitiesResponseBody>() {
  /**
   * selectName returns a key's position in this list, so 0 is activities and 1 is pagination; any
   * other key gives -1.
   */
  private val options = JsonReader.Options.of("activities", "pagination")

  private val listOfUmeActivityAdapter: JsonAdapter<List<UmeActivity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UmeActivity::class.java),
      emptySet(), "umeActivities")

  private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java,
      emptySet(), "pagination")

  override fun fromJson(reader: JsonReader): UmeActivitiesResponseBody? {
    var umeActivities: List<UmeActivity>? = null
    var pagination: Pagination? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws at once, rather than waiting for the
        // missing-property check after the loop.
        0 -> umeActivities = listOfUmeActivityAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("umeActivities", "activities", reader)
        1 -> pagination = paginationAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pagination", "pagination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null and throws here, and a repeated key keeps its later
    // value.
    return UmeActivitiesResponseBody(
        umeActivities = umeActivities ?: throw Util.missingProperty("umeActivities", "activities",
        reader),
        pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UmeActivitiesResponseBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activities")
    listOfUmeActivityAdapter.toJson(writer, value.umeActivities)
    writer.name("pagination")
    paginationAdapter.toJson(writer, value.pagination)
    writer.endObject()
  }

  /**
   * 47 is the exact length of GeneratedJsonAdapter(UmeActivitiesResponseBody), 21 + 25 + 1
   * characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UmeActivitiesResponseBody").append(')') }
}
