/*
 * Shows a grid of draft photos and lets the user pick some of them. PhotosViewModel supplies pages
 * of files and a refresh flag, loading more on scroll and reloading on swipe. The selection lives
 * in a view model owned by the parent fragment, and taps on photos update it there. While the view
 * is at least STARTED, two collectors push the file list and the current selection into the
 * adapter.
 */
package com.torlanix.android.ui.drafts

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.model.types.DraftEntryPoint
import app.paging.SpacingItemDecoration
import app.ui.adapters.BaseDraftPhotosFragment
import app.ui.adapters.DraftPhotoAdapter
import app.viewbinding.viewBinding
import analytics.EndlessScrollListener
import app.databinding.RecyclerOnlyBinding as FragmentDraftPhotosBinding
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DraftPhotosFragment : BaseDraftPhotosFragment() {

    private val binding: FragmentDraftPhotosBinding by viewBinding()

    private val photosViewModel: PhotosViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so the selected URIs are kept in the parent's view model
     * instance, not this fragment's.
     */
    private val containerViewModel: DraftPhotosContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    companion object {
        fun newInstance(bucketId: String?) = DraftPhotosFragment().apply {
            // A null bucket id is stored as an empty string, so the argument is never null.
            arguments = bundleOf("bucket_id" to (bucketId ?: ""))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            addItemDecoration(SpacingItemDecoration(1, 1))
            // With no item animator, selection redraws apply without change animations.
            itemAnimator = null
            adapter =
                DraftPhotoAdapter(containerViewModel.files) { uri ->
                    containerViewModel.mutableState.update {
                        // A single photo is picked when opened from the menu detail screen
                        if (containerViewModel.transitionSource == DraftEntryPoint.MenuDetail) {
                            // The whole selection is replaced, so at most one URI is ever selected
                            // in this mode.
                            listOf(uri)
                        } else {
                            // Toggles the tapped URI: with [a] selected, tapping a gives [] and
                            // tapping b gives [a, b].
                            if (uri in it) it - uri else it + uri
                        }
                    }
                }
            addOnScrollListener(
                EndlessScrollListener(this, photosViewModel::loadNextPage)
            )
        }

        binding.swipeRefreshLayout.setOnRefreshListener { photosViewModel.refresh() }

        viewLifecycleOwner.lifecycleScope.launch {
            with(viewLifecycleOwner) {
                // The collectors are cancelled when the view drops below STARTED and are
                // relaunched when it returns.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        photosViewModel.uiState.collect { (isRefreshing, files) ->
                            binding.swipeRefreshLayout.isRefreshing = isRefreshing
                            // The adapter is looked up directly or inside a ConcatAdapter; if none
                            // is found, the update is skipped.
                            binding.recyclerView.adapter.let { adapter ->
                                val draftAdapter = when (adapter) {
                                    is ConcatAdapter -> adapter.adapters.filterIsInstance<DraftPhotoAdapter>().firstOrNull()
                                    else -> adapter as? DraftPhotoAdapter
                                }
                                draftAdapter?.setItems(files)
                            }
                        }
                    }

                    launch {
                        containerViewModel.state.collect { selectedUris ->
                            binding.recyclerView.adapter.let { adapter ->
                                val draftAdapter = when (adapter) {
                                    is ConcatAdapter -> adapter.adapters.filterIsInstance<DraftPhotoAdapter>().firstOrNull()
                                    else -> adapter as? DraftPhotoAdapter
                                }

                                draftAdapter?.apply {
                                    // Clearing before adding makes the adapter's set exactly match
                                    // the state, dropping deselected URIs.
                                    this.selectedUris.clear()
                                    this.selectedUris.addAll(selectedUris)
                                    notifySelectionChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
