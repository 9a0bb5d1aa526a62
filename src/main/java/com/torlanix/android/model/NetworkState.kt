/*
 * Three load states: idle, in progress, or failed with its exception.
 */
package com.torlanix.android.model

sealed class NetworkState {
    object Idle : NetworkState()
    object Loading : NetworkState()
    class Error(val e: Exception) : NetworkState()
}
