/*
 * Four states of an update request; Success carries data, Error an exception, and Loading and Idle
 * nothing.
 */
package com.torlanix.android.model

sealed class UpdateRequestState<out T> {
    class Success<T>(val data: T) : UpdateRequestState<T>()

    object Loading : UpdateRequestState<Nothing>()

    class Error(val e: Exception) : UpdateRequestState<Nothing>()

    object Idle : UpdateRequestState<Nothing>()
}
