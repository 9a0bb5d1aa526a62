/*
 * Maps a JSON activity object of ten keys to a UmeActivityDetail and back, using four adapters
 * obtained once from Moshi and shared across fields of the same type. fromJson reads keys in any
 * order into nullable locals and skips unknown ones. It builds the object only after endObject,
 * when every field except review_id must have been present and non-null. toJson writes all ten
 * keys in a fixed order, review_id included.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UmeActivityDetailJsonAdapter(moshi: Moshi) : JsonAdapter<UmeActivityDetail>() {
  /**
   * The indices of this list are the when branches in fromJson, so created_at is 0 and details is
   * 9; reordering the list without the branches would send values into the wrong fields.
   */
  private val options = JsonReader.Options.of("created_at", "id", "key", "menu_id", "photo",
      "review_id", "subtitle", "title", "total", "details")

  /**
   * One String adapter serves all five String properties; createdAt is only the name it was
   * requested under.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAt")

  /**
   * Shared by id, menu_id and total, which are required Long values.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * The boxed Long type lets review_id be JSON null or missing, and both cases give a null
   * reviewId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "reviewId")

  private val listOfUmePointDetailAdapter: JsonAdapter<List<UmePointDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UmePointDetail::class.java),
      emptySet(), "umePointDetails")

  override fun fromJson(reader: JsonReader): UmeActivityDetail? {
    var createdAt: String? = null
    var id: Long? = null
    var key: String? = null
    var menuId: Long? = null
    var photo: String? = null
    var reviewId: Long? = null
    var subtitle: String? = null
    var title: String? = null
    var total: Long? = null
    var umePointDetails: List<UmePointDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        3 -> menuId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menuId", "menu_id",
            reader)
        4 -> photo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo", "photo",
            reader)
        // Unlike every other branch there is no null check, so an explicit null simply leaves
        // reviewId null.
        5 -> reviewId = nullableLongAdapter.fromJson(reader)
        6 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        7 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        8 -> total = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        9 -> umePointDetails = listOfUmePointDetailAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("umePointDetails", "details", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body lacking total throws the missingProperty error naming total, while one
    // lacking review_id still builds with reviewId null.
    return UmeActivityDetail(
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        menuId = menuId ?: throw Util.missingProperty("menuId", "menu_id", reader),
        photo = photo ?: throw Util.missingProperty("photo", "photo", reader),
        reviewId = reviewId,
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        umePointDetails = umePointDetails ?: throw Util.missingProperty("umePointDetails", "details",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UmeActivityDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    writer.name("details")
    listOfUmePointDetailAdapter.toJson(writer, value.umePointDetails)
    writer.endObject()
  }

  /**
   * 39 is the exact length of GeneratedJsonAdapter(UmeActivityDetail), 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UmeActivityDetail").append(')') }
}
