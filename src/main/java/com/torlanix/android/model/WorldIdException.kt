/*
 * An exception whose message is copied from the given BridgeError; the error object itself is not
 * kept.
 */
package com.torlanix.android.model

import app.model.BridgeError

class WorldIdException(appError: BridgeError) : Exception(appError.message)
