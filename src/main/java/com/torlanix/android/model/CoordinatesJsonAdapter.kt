package com.torlanix.android.model

import android.support.v4.media.a_2
import ie.l_2
import ie.p_2
import ie.u_2
import ie.x_2
import je.c_2

/**
 * Both keys are required; a missing or null value throws instead of defaulting to 0.0.
 */
class CoordinatesJsonAdapter(moshi: x_2) : l_2<Coordinates>() {

    companion object {
        /**
         * Position 0 is lat and 1 is lng, matching the when branches below.
         */
        private val options: p_2.a_2 = p_2.a_2.a("lat", "lng")
    }

    private val doubleAdapter: l_2<Double> = moshi.c(Double::class.javaPrimitiveType!!, emptySet(), "lat")


    override fun fromJson(reader: p_2): Coordinates {
        reader.c()
        var lat: Double? = null
        var lng: Double? = null
        while (reader.i()) {
            // Unknown keys such as "alt" take the -1 branch and are skipped with their value.
            when (reader.E(options)) {
                -1 -> {
                    reader.I()
                    reader.N()
                }
                0 -> lat = this.doubleAdapter.fromJson(reader)
                    ?: throw c_2.j("lat", "lat", reader)
                1 -> lng = this.doubleAdapter.fromJson(reader)
                    ?: throw c_2.j("lng", "lng", reader)
            }
        }
        reader.g()
        // A key absent from the object is reported here only after the closing brace has been
        // read.
        return Coordinates(
                lat = lat ?: throw c_2.e("lat", "lat", reader),
                lng = lng ?: throw c_2.e("lng", "lng", reader)
        )
    }

    override fun toJson(writer: u_2, value: Coordinates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("lat")
        this.doubleAdapter.toJson(writer, value.lat)
        writer.k("lng")
        this.doubleAdapter.toJson(writer, value.lng)
        writer.h()
    }

    override fun toString(): String {
        // The 33 matches the length of "GeneratedJsonAdapter(Coordinates)".
        return a_2.j(33, "GeneratedJsonAdapter(Coordinates)", "toString(...)")
    }

}
