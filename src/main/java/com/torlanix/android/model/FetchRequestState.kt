/*
 * Models a fetch as loading, succeeded with data, or failed with an exception.
 */
package com.torlanix.android.model

sealed class FetchRequestState<out T> {
    object Loading: FetchRequestState<Nothing>()
    class Success<out T>(val data: T): FetchRequestState<T>()
    class Error(val e: Exception): FetchRequestState<Nothing>()
}
