/*
 * Forwards to upstream only values that are SnackbarMessage instances and silently drops all
 * others.
 */
package app.paging

import app.event.SnackbarMessage
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollector<T>(
    val upstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is SnackbarMessage) {
            upstream.emit(value)
        }
    }
}
