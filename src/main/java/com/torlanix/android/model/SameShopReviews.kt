/*
 * Groups draft items that seem to come from one shop visit and builds a label for the group.
 * canAdd accepts a candidate when meal times are within four hours and positions lie under 100
 * metres apart, with a missing position counting as a match. dateAndAddress renders the group's
 * date and address.
 */
package com.torlanix.android.model

import android.content.Context
import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.R

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

import kotlin.math.abs

import com.google.firebase.crashlytics.FirebaseCrashlytics

data class SameShopReviews(
    private val ateAtEpochSecond: Long?, // null可能がある
    private var address: String,
    val latLng: LatLng?,
    val reviews: MutableList<DraftItem>
) {

    /**
     * Formats the epoch as a long localized date in the device zone; a null epoch, or a failure
     * reported to Crashlytics, falls back to no_ate_date.
     */
    private fun ateAt(context: Context): String {
        return ateAtEpochSecond?.let {
            try {
                val formatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.getDefault())
                val instant = Instant.ofEpochSecond(it, 0)
                val zone = ZoneId.systemDefault()
                val dateTime: ZonedDateTime = ZonedDateTime.ofInstant(instant, zone)
                formatter.format(dateTime)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        } ?: context.getString(R.string.no_ate_date)
    }

    /**
     * True whenever either side lacks a position; otherwise the distance must be under 100 metres.
     */
    private fun sameLocation(context: Context, item: DateLocationProvidable): Boolean =
        item.latLng(context)?.let { latLng ->
            this.latLng?.let {
                val f1 = FloatArray(1)
                Location.distanceBetween(
                    it.latitude, it.longitude,
                    latLng.latitude, latLng.longitude,
                    f1
                )
                f1[0] < 100f
            }
        } ?: true

    /**
     * Four hours is 14400 seconds, so epochs 1000 and 15000 (gap 14000) match. A dated group
     * rejects undated items, and an undated group accepts only undated ones.
     */
    private fun sameTime(item: DateLocationProvidable): Boolean =
        item.ateAtEpochSecond().let { epoch ->
            ateAtEpochSecond?.let { justEpoch ->
                epoch?.let {
                    abs(justEpoch - it) <= 60 * 60 * 4
                } ?: false
            } ?: (epoch == null)
        }

    /**
     * When both sides are undated, the location check is skipped entirely.
     */
    fun canAdd(context: Context, item: DateLocationProvidable): Boolean {
        // どっちも日付未設定のとき
        if (ateAtEpochSecond == null && item.ateAtEpochSecond() == null) return true
        return sameTime(item) && sameLocation(context, item)
    }

    /**
     * The address is dropped when the group has no date, leaving a trailing space.
     */
    fun dateAndAddress(context: Context): String =
        "${ateAt(context)} ${if (ateAtEpochSecond == null) "" else address}"
}
