package com.torlanix.android.model

import eg.y_2
import ie.l_2
import ie.p_2
import ie.u_2
import ie.x_2
import je.c_2

class PrivateInfoJsonAdapter(
    moshi: x_2
) : l_2<PrivateInfo>() {
    /**
     * There is only one name, so 0 is the only matched index and everything else is skipped.
     */
    private val options: p_2.a_2 = p_2.a_2.a("ume")

    private val umeAdapter: l_2<Ume> = moshi.c(Ume::class.java, y_2.a, "ume")

    override fun fromJson(reader: p_2): PrivateInfo {
        reader.c()

        var ume: Ume? = null
        while (reader.i()) {
            when (reader.E(options)) {
                // unknown key: skip its name and value
                -1 -> {
                    reader.I()
                    reader.N()
                }
                // An explicit null throws here, while a missing key throws after the loop.
                0 -> ume = umeAdapter.fromJson(reader) ?: throw c_2.j("ume", "ume", reader)
            }
        }
        reader.g()
        return PrivateInfo(
            ume = ume ?: throw c_2.e("ume", "ume", reader)
        )
    }

    override fun toJson(writer: u_2, info: PrivateInfo?) {
        if (info == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.k("ume")
        umeAdapter.toJson(writer, info.ume)
        writer.h()
    }

    /**
     * The capacity equals the result length: 21 + 11 + 1 = 33.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PrivateInfo").append(')')
    }
}
