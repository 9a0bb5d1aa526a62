/*
 * Hosts the drafts list screen: a RecyclerView backed by a ConcatAdapter of draft reviews followed
 * by an error-state footer, with pull-to-refresh, paging on scroll, a filter sheet, and buttons to
 * add photos and to retry. User actions are passed to DraftsViewModel. While the activity is at
 * least STARTED, its three flows are collected by PausedStateCollector, UiStateCollector and
 * UpdateStateCollector, which reach back into this activity's binding, viewModel and
 * progressDialog. Photos picked through PhotosSelectionListener go to the upload manager, and
 * downloading starts at the end of every onCreate.
 */
package com.torlanix.android.ui.drafts

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlanix.android.R
import com.torlanix.android.model.DraftUploadManager
import com.torlanix.android.model.V4Review
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListScreenBinding
import app.viewbinding.dataBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.paging.ErrorStateAdapter
import app.model.types.DraftEntryPoint
import app.model.types.PublishedState as PublishStatus
import analytics.EdgeToEdgeHelper
import analytics.EndlessScrollListener
import analytics.EventLogger

@AndroidEntryPoint
class DraftsActivity : Hilt_DraftsActivity(R.layout.activity_drafts), DraftPhotosContainerFragment.PhotosSelectionListener {

    override fun onPhotosSelected(checkedUris: List<Uri>) {
        // Picked URIs go to the activity's own injected manager instance rather than the
        // viewModel's.
        draftUploadManager.addItems(checkedUris)
        // Scroll back to the top of the list
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }
    /**
     * Public because the collector classes in this package write to its views directly.
     */
    val binding: ListScreenBinding by dataBinding()
    val viewModel by viewModels<DraftsViewModel>()
    @Inject
    lateinit var draftUploadManager: DraftUploadManager
    @Inject lateinit var uiHelper: EventLogger
    /**
     * Shown and dismissed only by UpdateStateCollector as the update-request state changes.
     */
    @Inject lateinit var progressDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.setup(this, binding.root)

        // 1. Setup Adapters
        val sameShopAdapter = SameShopReviewsAdapter(
            object : DraftsAdapter.DraftActionListener {
                override fun onPhotoClick(uri: android.net.Uri) {
                    viewModel.draftUploadManager.cancel(uri)
                }
                override fun onEditClick(review: V4Review) {
                    with(viewModel) { editReview(review) }
                }
                override fun onDeleteClick(review: V4Review) {
                     val uiModel = review.toReviewEditUiModel(PublishStatus.NotPublished)
                     ReviewEditActivity.Starter.start(this@DraftsActivity, uiModel, true)
                }
            },
            { location ->
                location?.let { viewModel.openLocation(it) }
            }
        )
        // The footer's retry action re-runs the failed load through the view model.
        val footerAdapter = ErrorStateAdapter { viewModel.retry() }
        
        binding.recyclerView.apply {
            // Order matters: reviews first and the footer last, and UiStateCollector finds each
            // one by type inside this ConcatAdapter.
            adapter = ConcatAdapter(sameShopAdapter, footerAdapter)
            addOnScrollListener(EndlessScrollListener(this) { viewModel.loadNextPage() })
        }

        // 2. Setup Interactions
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        
        binding.filterToggle.setOnClickListener {
            FilterSheetFragment().show(supportFragmentManager, "FILTER_SHEET")
        }

        binding.addButton.setOnClickListener { com.torlanix.android.ui.util.GalleryPicker.show(this) }
        binding.buttonRetry.setOnClickListener { viewModel.draftUploadManager.startDownloading() }

        // 3. Observing Flows
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts from the flows' current
            // values when it starts again; each flow gets its own launch because collect suspends
            // until cancelled, so a second collect in the same coroutine would never run.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.isPaused.collect(PausedStateCollector(this@DraftsActivity))
                }
                launch {
                    viewModel.uiState2.collect(UiStateCollector(this@DraftsActivity))
                }
                launch {
                    viewModel.updateState.collect(UpdateStateCollector(this@DraftsActivity))
                }
            }
        }
        // 4. Start downloading
        viewModel.draftUploadManager.startDownloading()

        // The null check shows the picker only on first creation, not again after a configuration
        // change recreates the activity.
        if (savedInstanceState == null && intent.getBooleanExtra("from_album_deep_link", false)) {
            ImageSelectDialogFragment
                .newInstance(DraftEntryPoint.Drafts)
                .show(supportFragmentManager, null)
        }
    }

    companion object Launcher {
        fun start(activity: androidx.fragment.app.FragmentActivity, fromAlbumDeepLink: Boolean) {
            val intent = android.content.Intent(activity, DraftsActivity::class.java)
            // This key must match the one read in onCreate, or the picker dialog never opens.
            intent.putExtra("from_album_deep_link", fromAlbumDeepLink)
            activity.startActivity(intent)
        }
    }
}
