/*
 * Read-only extension properties that return fields of the two bindings under the names the
 * comments screen uses; each getter returns the field itself and does nothing else.
 */
package com.torlanix.android.ui.reviews.comments

import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReconnectButtonBaseBinding
import app.databinding.ToolbarRefreshBinding

// The views of activity_review_comments under the names the comments screen reads them by.
val ToolbarRefreshBinding.recyclerView: RecyclerView get() = listView
val ToolbarRefreshBinding.editText: EditText get() = messageEditText

/** The retry button of the included network error layout. */
val ReconnectButtonBaseBinding.retryButton: Button get() = reconnectButton
