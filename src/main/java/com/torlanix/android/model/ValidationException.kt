/*
 * An exception that carries an Int resource id in place of text; the superclass gets no message,
 * so message is null.
 */
package com.torlanix.android.model

class ValidationException(
    val messageResId: Int
) : Exception()
