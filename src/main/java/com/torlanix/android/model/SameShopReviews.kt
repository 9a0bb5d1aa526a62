package com.torlanix.android.model

import android.content.Context
import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.torlanix.android.R

import hl.e_2
import hl.q_2
import hl.t_2

import java.util.Locale

import jl.b_2
import jl.k_2

import kotlin.math.abs

import com.google.firebase.crashlytics.FirebaseCrashlytics

data class SameShopReviews(
    private val ateAtEpochSecond: Long?, // null可能がある
    private var address: String,
    val latLng: LatLng?,
    val reviews: MutableList<DraftItem>
) {

    private fun ateAt(context: Context): String {
        return ateAtEpochSecond?.let {
            try {
                val formatter: b_2 = b_2.b(k_2.LONG).h(Locale.getDefault())
                val instant = e_2.u(it, 0)
                val zone = q_2.z()
                val dateTime: t_2 = t_2.G(instant.a, instant.b, zone)
                formatter.a(dateTime)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        } ?: context.getString(R.string.no_ate_date)
    }

    /**
     * Closer than 100 m. If either side has no LatLng, location is not compared and this gives
     * true.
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
     * Both dates null gives true, exactly one null gives false, otherwise within 4 hours (60*60*4
     * = 14400 s), inclusive.
     */
    private fun sameTime(item: DateLocationProvidable): Boolean =
        item.ateAtEpochSecond().let { epoch ->
            ateAtEpochSecond?.let { justEpoch ->
                epoch?.let {
                    abs(justEpoch - it) <= 60 * 60 * 4
                } ?: false
            } ?: (epoch == null)
        }

    fun canAdd(context: Context, item: DateLocationProvidable): Boolean {
        // どっちも日付未設定のとき
        if (ateAtEpochSecond == null && item.ateAtEpochSecond() == null) return true
        return sameTime(item) && sameLocation(context, item)
    }

    /**
     * The address is dropped when there is no date, leaving a trailing space after the fallback
     * text.
     */
    fun dateAndAddress(context: Context): String =
        "${ateAt(context)} ${if (ateAtEpochSecond == null) "" else address}"
}
