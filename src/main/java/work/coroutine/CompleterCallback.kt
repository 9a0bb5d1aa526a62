package work.coroutine

import androidx.work.JobListenableFuture
import java.util.concurrent.CancellationException

/**
 * Passes the end of a job on to the future of a [JobFuture]: cancels it on
 * cancellation, fails it on error, and on normal completion requires it to be done.
 */
private class CompleterCallback(private val completer: JobListenableFuture<Any>) : (Throwable?) -> Unit {
  override operator fun invoke(it: Throwable?) {
    it?.let {
      if (it is CancellationException) {
        // Complete with cancellation
        completer.underlying.cancel(true)
      } else {
        // One level of wrapping is removed, so the future fails with the underlying cause when
        // there is one.
        completer.underlying.setException(it.cause ?: it)
      }
    } ?: kotlin.run {
      // Without an error, the job must already have completed the future; otherwise require
      // throws.
      require(completer.underlying.isDone)
    }
  }
}
