/*
 * Declares an empty class that holds no fields or behavior.
 */
package com.torlanix.android.model

class EditHashtag
