package work.coroutine

import androidx.work.CoroutineWorker

/** Runs doWork() and completes the worker's future with its result or failure. */
private suspend fun CoroutineWorker.startWork() {
  // Any Throwable, cancellation included, completes the future, so it does not stay pending.
  try {
    this.future.set(doWork())
  } catch (exception: Throwable) {
    this.future.setException(exception)
  }
}
