package app.location

import android.location.Location
import android.os.SystemClock
import com.google.android.gms.common.Feature
import com.google.android.gms.internal.location.zzbc
import com.google.android.gms.location.LocationRequest
import s6.j0_2
import s6.k0_2
import api.connection.m_2
import api.connection.q0_2

class SingleLocationRequest(
    private val repository: LocationRepository,
) {

    suspend fun request(): Location {
        val fusedClient = repository.fusedClient

        // priority 102 (balanced power), no interval, expires 30 s from now
        val request = LocationRequest()
        // The interval and fastest interval are both zeroed, asking for one fix as soon as
        // possible.
        request.a = 102
        request.b = 0L
        if (!request.d) {
            request.c = (0L / 6.0).toLong()
        }
        request.d = true
        request.c = 0L
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Adding 30000 could overflow a Long near the end of the range, so the expiry saturates at
        // Long.MAX_VALUE.
        if (30000L > Long.MAX_VALUE - elapsedRealtime) {
            request.X = Long.MAX_VALUE
        } else {
            request.X = 30000L + elapsedRealtime
        }
        // A negative expiry is clamped to zero.
        if (request.X < 0L) {
            request.X = 0L
        }

        val internalRequest = zzbc(request, zzbc.h0, null, false, false, false, null, false, false, null, Long.MAX_VALUE)
        internalRequest.e0 = true
        val wrapped = internalRequest.a
        val interval = wrapped.b
        val maxWaitTime = wrapped.d0
        // The effective max wait is the larger of interval and max wait; it passes only when no
        // batching wait beyond the interval is set, since a max age cannot be combined with
        // batching.
        if ((if (maxWaitTime < interval) interval else maxWaitTime) <= interval) {
            // Cached locations up to 10 seconds old are accepted.
            internalRequest.g0 = 10000L
            val call = k0_2(fusedClient, internalRequest)
            val builder = m_2.a_2<Any?, Location>()
            builder.b = true
            builder.a = call
            builder.c = arrayOf<Feature>(j0_2.a)
            val features = builder.c
            val autoResolve = builder.b
            // The call blocks until the task finishes and returns its location.
            return f7.l_2.a(fusedClient.b(0, q0_2(builder, features, autoResolve)))
        }

        val batchInterval = wrapped.b
        val batchMaxWait = wrapped.d0
        val effectiveMaxWait = if (batchMaxWait < batchInterval) batchInterval else batchMaxWait
        throw IllegalArgumentException(
            "could not set max age when location batching is requested, interval=" + batchInterval +
                "maxWaitTime=" + effectiveMaxWait,
        )
    }
}
