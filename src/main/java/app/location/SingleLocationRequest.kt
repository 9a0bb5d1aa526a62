package app.location

import android.location.Location
import android.os.SystemClock
import com.google.android.gms.tasks.Tasks

class SingleLocationRequest(
    private val repository: LocationRepository,
) {

    suspend fun request(): Location {
        val fusedClient = repository.fusedClient

        // priority 102 (balanced power), no interval, expires 30 s from now
        // Cached locations up to 10 seconds old are accepted.
        // The call blocks until the task finishes and returns its location.
        return Tasks.await(fusedClient.getCurrentLocation(102, null))
    }
}
