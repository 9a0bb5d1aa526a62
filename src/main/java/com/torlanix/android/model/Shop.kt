/*
 * Holds a shop record whose fields Gson fills from the JSON keys in the SerializedName
 * annotations, and passes it between Android components as a Parcelable. latLng parses the string
 * coordinates, and displayDistance relies on it to decide between the server's distance text and
 * one computed from the device position. writeToParcel and CREATOR form a positional pair, so they
 * must read and write fields in the same order. Each nullable nested object or list is preceded by
 * an int flag, and each list also by its size.
 */
package com.torlanix.android.model

import android.content.Context
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.R
import java.text.DecimalFormat
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Shop(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("distance") val distance: String?,
    @field:SerializedName("lat") val lat: String?,
    @field:SerializedName("lng") val lng: String?,
    @field:SerializedName("country_id") val countryId: Long,
    @field:SerializedName("address") val address: String?,
    @field:SerializedName("shortaddr") val shortaddr: String?,
    @field:SerializedName("tel") val tel: String?,
    @field:SerializedName("add_by_user") val addByUser: String?,
    @field:SerializedName("menus_count") val menusCount: Count?,
    @field:SerializedName("reviews_count") val reviewsCount: Count?,
    @field:SerializedName("clips_count") val clipsCount: Count?,
    @field:SerializedName("opening_hour_today") val openingHourToday: String?,
    @field:SerializedName("opening_hours") val openingHours: OpeningHours?,
    @field:SerializedName("rail_stations") val railStations: List<RailStation>?,
    @field:SerializedName("menus") val menus: List<Menu>?
) : Parcelable {
    /**
     * Returns the server's distance text when there is no current location or the coordinates
     * don't parse. Otherwise it returns a locally computed label, prefixed with the from_here
     * string, when the server text is empty, the shop is under 1 km away, or the query was around
     * the current position.
     */
    fun displayDistance(context: Context, containCurrentPositionQuery: Boolean, currentLocation: Location?): String? {
        if (currentLocation == null) return distance

        val latLng = latLng() ?: return distance
        // The empty provider name is fine because this Location only holds coordinates for
        // distanceTo, which returns meters as a Float.
        val location = Location("")
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude
        val distanceInMeters = location.distanceTo(currentLocation)
        if (distance.isNullOrEmpty() || distanceInMeters < 1000f || containCurrentPositionQuery) {
            // Under 1 km the value is truncated, so 850.6 m gives "850m". Otherwise "#.00" keeps
            // two decimals, so 1200 m gives "1.20km".
            val newDistance = if (distanceInMeters < 1000f) {
                "${distanceInMeters.toInt()}m"
            } else {
                val distanceInKilometer = distanceInMeters / 1000.0
                DecimalFormat("#.00").format(distanceInKilometer) + "km"
            }
            return context.getString(R.string.from_here) + newDistance
        } else {
            return distance
        }
    }

    /**
     * Keeps only stations with a non-empty name and joins them with " / ", so names "A", "" and
     * "B" give "A / B". A null list gives an empty string.
     */
    fun appendRailStations(): String {
        return (railStations?.filter { railStation ->
            !railStation.name.isNullOrEmpty()
        }?.map { railStation ->
            railStation.name
        } ?: emptyList<String?>()).let {
            TextUtils.join(" / ", it)
        }
    }

    /**
     * Returns null unless both strings parse as Double, so lat "35.6" with lng "abc" gives null
     * and displayDistance falls back to the server text.
     */
    fun latLng(): LatLng? {
        val latD = lat?.toDoubleOrNull()
        val lngD = lng?.toDoubleOrNull()
        return if (latD != null && lngD != null) LatLng(latD, lngD) else null
    }

    /**
     * ShopSelection gets a non-null name, so a null name becomes "".
     */
    fun toShopSelection() = ShopSelection(id, name ?: "")

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel data is positional, so this field order must match the argument order in
     * CREATOR.createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(distance)
        out.writeString(lat)
        out.writeString(lng)
        out.writeLong(countryId)
        out.writeString(address)
        out.writeString(shortaddr)
        out.writeString(tel)
        out.writeString(addByUser)
        // A flag of 0 means null and 1 means the object's own parcel data follows; CREATOR reads
        // the flag before deciding whether to read the object.
        if (menusCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            menusCount.writeToParcel(out, flags)
        }
        if (reviewsCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            reviewsCount.writeToParcel(out, flags)
        }
        if (clipsCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            clipsCount.writeToParcel(out, flags)
        }
        out.writeString(openingHourToday)
        if (openingHours == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            openingHours.writeToParcel(out, flags)
        }
        // A list writes the flag, then its size, then each element. An empty list writes 1 and 0,
        // so it reads back as an empty list, not null.
        if (railStations == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(railStations.size)
            railStations.forEach { railStation ->
                railStation.writeToParcel(out, flags)
            }
        }
        if (menus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(menus.size)
            menus.forEach { menu ->
                menu.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Shop> {
            // Reads each value in the order writeToParcel wrote it, which is also the
            // constructor's parameter order.
            override fun createFromParcel(parcel: Parcel) = Shop(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Count.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OpeningHours.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The size prefix both presizes the list and sets how many elements are read.
                    val railStationsSize = parcel.readInt()
                    val list = ArrayList<RailStation>(railStationsSize)
                    repeat(railStationsSize) {
                        val railStation = parcelableCreator<RailStation>().createFromParcel(parcel)
                        list.add(railStation)
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val menusSize = parcel.readInt()
                    val list = ArrayList<Menu>(menusSize)
                    repeat(menusSize) {
                        val menus = parcelableCreator<Menu>().createFromParcel(parcel)
                        list.add(menus)
                    }
                    list
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Shop?>(size)
        }
    }
}
