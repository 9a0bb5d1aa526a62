/*
 * Connects the callback form of Geocoder from API 33 to a suspended coroutine: each result resumes
 * the continuation the listener was built with.
 */
package analytics

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.CancellableContinuation
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the waiting coroutine with the addresses found, or with the geocoder's error.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class GeocodeListener(
    private val continuation: CancellableContinuation<List<Address>?>
) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        continuation.resume(addresses)
    }

    /**
     * A null message still gives an IOException, so callers handle one exception type for every
     * geocoder failure.
     */
    override fun onError(errorMessage: String?) {
        continuation.resumeWithException(IOException(errorMessage))
    }
}
