/*
 * Names, in one place, the coroutine context used for blocking work.
 */
package analytics

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object AppDispatchers {
    /**
     * Where blocking work (network, disk) runs.
     */
    fun background(): CoroutineContext = Dispatchers.IO
}
