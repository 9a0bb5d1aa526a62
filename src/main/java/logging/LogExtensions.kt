package logging

/** Logs this throwable to the app's debug log. */
fun Throwable.log() = Logger2.log(this)

/** Logs [throwable] as an error. */
fun logE(throwable: Throwable) = Logger2.error(throwable)

/** Logs [throwable] to the app's debug log. */
fun logger(throwable: Throwable) = Logger2.log(throwable)
