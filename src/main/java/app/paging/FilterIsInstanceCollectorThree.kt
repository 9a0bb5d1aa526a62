/*
 * Forwards to upstream only values that are HttpErrorEvent instances and silently drops all
 * others.
 */
package app.paging

import app.event.HttpErrorEvent
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollectorThree<T>(
    val upstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is HttpErrorEvent) {
            upstream.emit(value)
        }
    }
}
