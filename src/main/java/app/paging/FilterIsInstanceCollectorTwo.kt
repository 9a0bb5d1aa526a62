package app.paging

import app.event.ActivityEvent
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollectorTwo<T>(
    val upstream: FlowCollector<T>
) : FlowCollector<T> {

    /**
     * Values that are not ActivityEvent are dropped without emitting anything.
     */
    override suspend fun emit(value: T) {
        if (value is ActivityEvent) {
            upstream.emit(value)
        }
    }
}
