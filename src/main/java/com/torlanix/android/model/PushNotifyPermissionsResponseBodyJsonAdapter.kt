/*
 * Converts PushNotifyPermissionsResponseBody to and from a JSON object whose one known field,
 * push_notify_permissions, holds the list. Every element goes through a list adapter that Moshi
 * resolves for List<PushNotifyPermission>, and other fields are skipped when reading.
 */
package com.torlanix.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PushNotifyPermissionsResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<PushNotifyPermissionsResponseBody>() {
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PushNotifyPermissionsResponseBody").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("push_notify_permissions")

  /**
   * Built with a parameterized type so that Moshi looks up an adapter for the PushNotifyPermission
   * elements rather than a raw List.
   */
  private val listOfPushNotifyPermissionAdapter: JsonAdapter<List<PushNotifyPermission>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PushNotifyPermission::class.java), emptySet(), "pushNotifyPermissions")

  public override fun fromJson(reader: JsonReader): PushNotifyPermissionsResponseBody {
    var pushNotifyPermissions: List<PushNotifyPermission>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array throws, while an empty array [] is accepted and gives an empty
        // list.
        0 -> pushNotifyPermissions = listOfPushNotifyPermissionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pushNotifyPermissions", "push_notify_permissions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the field is absent, the result is a missing-property error rather than an empty list.
    return PushNotifyPermissionsResponseBody(
        pushNotifyPermissions = pushNotifyPermissions ?: throw
            Util.missingProperty("pushNotifyPermissions", "push_notify_permissions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PushNotifyPermissionsResponseBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("push_notify_permissions")
    listOfPushNotifyPermissionAdapter.toJson(writer, value_.pushNotifyPermissions)
    writer.endObject()
  }
}
