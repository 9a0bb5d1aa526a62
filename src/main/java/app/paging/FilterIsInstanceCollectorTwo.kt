package app.paging

import event.ResourceMessage
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceCollectorTwo<T>(
    val upstream: FlowCollector<T>
) : FlowCollector<T> {

    /**
     * Values that are not ResourceMessage are dropped without emitting anything.
     */
    override suspend fun emit(value: T) {
        if (value is ResourceMessage) {
            upstream.emit(value)
        }
    }
}
