/*
 * Lets callers post any event object from any thread: each post launches a coroutine in the given
 * scope that emits on the main dispatcher to eventFlow collectors.
 */
package app.event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventBus(private val scope: CoroutineScope) {

    /**
     * With no replay or buffer, events posted while nothing collects are dropped.
     */
    private val events = MutableSharedFlow<Any>()
    val eventFlow = events.asSharedFlow()

    fun post(event: Any) {
        scope.launch {
            withContext(Dispatchers.Main) {
                events.emit(event)
            }
        }
    }
}
