/*
 * Holds one display row of opening hours, made of a day label and its periods text; the row can be
 * read from JSON and passed through Android Parcels. The companion's from turns an OpeningHours
 * value into rows. The Parcel creator rebuilds a row by reading back the two strings that
 * writeToParcel wrote, in the same order.
 */
package com.torlanix.android.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormattedOpeningHour(
    @Json(name = "days_of_week") val daysOfWeek: String,
    @Json(name = "periods") val periods: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in the creator: daysOfWeek first, then periods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(daysOfWeek)
        out.writeString(periods)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormattedOpeningHour> =
            object : Parcelable.Creator<FormattedOpeningHour> {
                // The non-null assertions make a parcel holding a null string throw instead of
                // building a row.
                private fun FormattedOpeningHour(`in`: Parcel): FormattedOpeningHour {
                    return FormattedOpeningHour(
                        `in`.readString()!!,
                        `in`.readString()!!
                    )
                }


                override fun createFromParcel(`in`: Parcel): FormattedOpeningHour {
                    return FormattedOpeningHour(`in`)
                }

                override fun newArray(size: Int): kotlin.Array<FormattedOpeningHour?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * A null argument gives an empty list; otherwise seven rows run from monday to sunday,
         * each paired with its fixed label.
         */
        fun from(openingHours: OpeningHours?): List<FormattedOpeningHour> {
            return openingHours?.run {
                listOf(
                        FormattedOpeningHour("月曜日", monday),
                        FormattedOpeningHour("火曜日", tuesday),
                        FormattedOpeningHour("水曜日", wednesday),
                        FormattedOpeningHour("木曜日", thursday),
                        FormattedOpeningHour("金曜日", friday),
                        FormattedOpeningHour("土曜日", saturday),
                        FormattedOpeningHour("日曜日", sunday)
                )
            } ?: emptyList()
        }
    }
}
