package com.torlanix.android.model

import android.support.v4.media.a_2
import ie.l_2
import ie.p_2
import ie.u_2
import ie.x_2
import je.c_2

/**
 * Reads and writes Announcement as a JSON object; every one of the six fields is required and none
 * may be null.
 */
class AnnouncementJsonAdapter(moshi: x_2) : l_2<Announcement>() {

    companion object {
        /**
         * Index in this list is the branch number matched in fromJson, so reordering names
         * requires reordering the when branches.
         */
        private val options: p_2.a_2 = p_2.a_2.a("id", "image", "display_type", "user_id", "link", "award_code")
    }

    private val longAdapter: l_2<Long> = moshi.c(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: l_2<String> = moshi.c(String::class.java, emptySet(), "image")


    override fun fromJson(reader: p_2): Announcement {
        reader.c()
        var id: Long? = null
        var image: String? = null
        var displayType: String? = null
        var userId: Long? = null
        var link: String? = null
        var awardCode: String? = null
        // Keys may arrive in any order; a repeated key overwrites the earlier value.
        while (reader.i()) {
            when (reader.E(options)) {
                -1 -> {
                    reader.I()
                    reader.N()
                }
                0 -> id = this.longAdapter.fromJson(reader)
                    ?: throw c_2.j("id", "id", reader)
                1 -> image = this.stringAdapter.fromJson(reader)
                    ?: throw c_2.j("image", "image", reader)
                2 -> displayType = this.stringAdapter.fromJson(reader)
                    ?: throw c_2.j("displayType", "display_type", reader)
                3 -> userId = this.longAdapter.fromJson(reader)
                    ?: throw c_2.j("userId", "user_id", reader)
                4 -> link = this.stringAdapter.fromJson(reader)
                    ?: throw c_2.j("link", "link", reader)
                5 -> awardCode = this.stringAdapter.fromJson(reader)
                    ?: throw c_2.j("awardCode", "award_code", reader)
            }
        }
        reader.g()
        // A key absent from the object is only detected here, after the whole object has been
        // consumed.
        return Announcement(
                id = id ?: throw c_2.e("id", "id", reader),
                image = image ?: throw c_2.e("image", "image", reader),
                displayType = displayType ?: throw c_2.e("displayType", "display_type", reader),
                userId = userId ?: throw c_2.e("userId", "user_id", reader),
                link = link ?: throw c_2.e("link", "link", reader),
                awardCode = awardCode ?: throw c_2.e("awardCode", "award_code", reader)
        )
    }

    override fun toJson(writer: u_2, value: Announcement?) {
        if (value == null) {
            // Null is rejected rather than written as JSON null; callers need a null-safe wrapper
            // to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("id")
        this.longAdapter.toJson(writer, value.id)
        writer.k("image")
        this.stringAdapter.toJson(writer, value.image)
        writer.k("display_type")
        this.stringAdapter.toJson(writer, value.displayType)
        writer.k("user_id")
        this.longAdapter.toJson(writer, value.userId)
        writer.k("link")
        this.stringAdapter.toJson(writer, value.link)
        writer.k("award_code")
        this.stringAdapter.toJson(writer, value.awardCode)
        writer.h()
    }

    override fun toString(): String {
        // The 34 matches the length of the literal, "GeneratedJsonAdapter(Announcement)".
        return a_2.j(34, "GeneratedJsonAdapter(Announcement)", "toString(...)")
    }

}
