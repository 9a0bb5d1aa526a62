/*
 * Every shorthand routes to one of four levels. log(String), d and debug write debug; info writes
 * info; log(Throwable) writes a warning; error, e and logException write an error. @JvmStatic lets
 * Java call each of them on the class.
 */
package logging

import android.util.Log

/**
 * The app's debug log. Messages go to logcat under one tag; a throwable is logged with its stack
 * trace.
 */
object Logger2 {
    private const val TAG = "Sarah"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(throwable: Throwable) {
        Log.w(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun d(message: String) = log(message)

    @JvmStatic
    fun debug(message: String) = log(message)

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun e(throwable: Throwable) = error(throwable)

    @JvmStatic
    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable) = error(throwable)
}
