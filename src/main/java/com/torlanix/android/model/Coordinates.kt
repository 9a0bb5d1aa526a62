/*
 * Holds a latitude and longitude pair that a Moshi generated adapter reads from the lat and lng
 * keys. It is passed between Android components as a Parcelable, and both values are non-null
 * doubles.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coordinates(
        @param:Json(name = "lat")
    val lat: Double,
        @param:Json(name = "lng")
    val lng: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            // The read order must match writeToParcel, lat then lng; both are doubles, so a
            // mismatch would swap them without any error.
            val lat = parcel.readDouble()
            val lng = parcel.readDouble()
            return Coordinates(lat, lng)
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }
}
