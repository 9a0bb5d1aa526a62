/*
 * An exception type with no message, no cause and no extra fields.
 */
package com.torlanix.android.model

class LocationPermissionException : java.lang.Exception()
