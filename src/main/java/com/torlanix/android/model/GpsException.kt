/*
 * Exception subclass with no message, cause or fields of its own.
 */
package com.torlanix.android.model

class GpsException : Exception()
