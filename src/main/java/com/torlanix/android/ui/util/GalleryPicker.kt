/*
 * Shows ImageSelectDialogFragment with the Drafts entry point on the activity's support fragment
 * manager, under a null tag, so it cannot be found again by tag.
 */
package com.torlanix.android.ui.util

import androidx.fragment.app.FragmentActivity
import app.model.types.DraftEntryPoint
import com.torlanix.android.ui.drafts.ImageSelectDialogFragment

/** Opens the photo picker for new drafts, as the drafts screen's add button does. */
object GalleryPicker {
    fun show(activity: FragmentActivity) {
        ImageSelectDialogFragment.newInstance(DraftEntryPoint.Drafts).show(activity.supportFragmentManager, null)
    }
}
