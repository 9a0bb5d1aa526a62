/*
 * Shows a full-screen dialog with a toolbar that hosts DraftPhotosContainerFragment in its
 * container. The draft entry point travels from newInstance through the arguments bundle to the
 * child fragment. Tapping the toolbar's navigation icon dismisses the dialog.
 */
package com.torlanix.android.ui.drafts

import android.os.Build
import android.os.Bundle
import android.view.View
import analytics.EventLogger
import analytics.applyEdgeToEdge
import androidx.core.os.bundleOf
import app.databinding.ToolbarLinearBinding as DialogDraftImageSelectBinding
import app.viewbinding.viewBinding
import app.model.types.DraftEntryPoint
import app.prefs.AppPreferences
import app.ui.adapters.BaseDraftImageSelectDialog
import com.torlanix.android.R

class ImageSelectDialogFragment : BaseDraftImageSelectDialog() {


    companion object {
        fun newInstance(
            transitionSource: DraftEntryPoint
        ) = ImageSelectDialogFragment().apply {
            // The DraftEntryPoint is stored as a Serializable, so onViewCreated must read it back
            // with getSerializable.
            arguments = bundleOf(
                "transition_source" to transitionSource
            )
        }
    }

    private val binding: DialogDraftImageSelectBinding by viewBinding()

    lateinit var presenter: EventLogger

    /** The app's preferences, as the fragment component injects them. */
    lateinit var storage: AppPreferences

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The normal style with the app theme makes the dialog look like a regular screen rather
        // than a floating window.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyEdgeToEdge(view)
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        // On recreation the child fragment manager restores the existing child, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val transitionSource: DraftEntryPoint = requireArguments()
                .let {
                    // From API 33, the typed getSerializable is used; older versions fall back to
                    // the untyped call and a safe cast.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable("transition_source", DraftEntryPoint::class.java)
                    } else {
                        it.getSerializable("transition_source") as? DraftEntryPoint
                    }
                } ?: throw IllegalArgumentException("SET TRANSITION_SOURCE")
            childFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    DraftPhotosContainerFragment.Factory.newInstance(
                        transitionSource
                    )
                )
                .commit()
        }
    }
}
