package com.torlanix.android.ui.drafts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlanix.android.R

/**
 * The drafts screen's sheet behind its toggle: it shows or hides the delete buttons of the drafts
 * (the list's edit mode), whichever the toggle now asks for, and closes.
 */
class FilterSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sheet_drafts_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity as? DraftsActivity ?: return
        val editing = activity.binding.filterToggle.isChecked
        view.findViewById<Button>(R.id.buttonDraftsEditMode).apply {
            setText(if (editing) R.string.delete_drafts else R.string.done_deleting_drafts)
            setOnClickListener {
                val adapter = activity.binding.recyclerView.adapter
                val draftsAdapter = if (adapter is ConcatAdapter) {
                    adapter.adapters.filterIsInstance<SameShopReviewsAdapter>().firstOrNull()
                } else {
                    adapter as? SameShopReviewsAdapter
                }
                draftsAdapter?.let {
                    it.expanded = editing
                    it.notifyDataSetChanged()
                }
                dismiss()
            }
        }
    }
}
