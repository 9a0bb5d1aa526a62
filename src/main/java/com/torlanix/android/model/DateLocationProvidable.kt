/*
 * Contract for items giving an id, an optional LatLng built with a Context, and an optional
 * epoch-second value.
 */
package com.torlanix.android.model

import android.content.Context
import com.google.android.gms.maps.model.LatLng

interface DateLocationProvidable {
    fun id(): Long
    fun latLng(context: Context): LatLng?
    fun ateAtEpochSecond(): Long?
}
