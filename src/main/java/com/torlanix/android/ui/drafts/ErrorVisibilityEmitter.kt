/*
 * Shows the error message container while the view model reports a paused state and hides it
 * otherwise.
 */
package com.torlanix.android.ui.drafts

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class PausedStateCollector(private val activity: DraftsActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.binding.containerErrorMessage.visibility = if (value) View.VISIBLE else View.GONE
    }
}
