/*
 * Converts between AnnouncementsResponseBody and a JSON object with one "announcements" key for
 * Moshi. fromJson walks the object's keys and hands the matching value to a list adapter obtained
 * from Moshi at construction. It builds the body only after the object closes. toJson writes the
 * same single key back through that list adapter.
 */
package com.torlanix.android.model.wrapper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.torlanix.android.model.Announcement

class AnnouncementsResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementsResponseBody>() {

    /**
     * Key index 0 from selectName corresponds to "announcements"; adding keys here shifts the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("announcements")

    private val listOfAnnouncementAdapter: JsonAdapter<List<Announcement>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Announcement::class.java), emptySet(), "announcements")

    override fun fromJson(reader: JsonReader): AnnouncementsResponseBody {
        var announcements: List<Announcement>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws rather than leaving the variable null; a repeated
                // key overwrites the earlier list.
                0 -> announcements = listOfAnnouncementAdapter.fromJson(reader) ?: throw unexpectedNull("announcements", "announcements", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the variable is still null, so this throws a missing-property error instead of
        // returning an empty list.
        return AnnouncementsResponseBody(announcements ?: throw missingProperty("announcements", "announcements", reader))
    }

    override fun toJson(writer: JsonWriter, value: AnnouncementsResponseBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("announcements")
        listOfAnnouncementAdapter.toJson(writer, value.announcements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnnouncementsResponseBody)"
}
