/*
 * Shows a paged list of ume activities under a collapsing toolbar, with the balance in two header
 * labels. Swipe-to-refresh, scrolling near the end and the error footer's retry each forward to
 * the view model. One collected uiState stream drives the refresh spinner, the balance labels, the
 * list rows, the empty-state label and the error footer. Tapping a row opens the detail screen.
 */
package com.torlanix.android.ui.ume.index

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.ConcatAdapter
import com.torlanix.android.R
import com.torlanix.android.model.NetworkState
import com.torlanix.android.model.UmeActivitiesPageItem
import com.torlanix.android.model.UmeActivity
import com.torlanix.android.ui.ume.detail.UmeActivitiesDetailActivity
import app.databinding.CollapsingToolbarBaseBinding
import kotlinx.coroutines.launch
import app.paging.ErrorStateAdapter
import ui.ume.UmeActivityAdapter
import ui.ume.UmeAppBarOffsetListener
import umeui.UmeHeaderAdapter
import analytics.EdgeToEdgeHelper
import analytics.EndlessScrollListener
import util.findAdapter
import app.viewbinding.viewBinding

class UmeActivitiesActivity: Hilt_UmeActivitiesActivity(R.layout.activity_ume_activities) {

    companion object {
        private const val PAGE_START = 0
    }

    val binding: CollapsingToolbarBaseBinding by viewBinding()

    private val viewModelLazy: Lazy<UmeActivitiesViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.applyEdgeToEdge(this, binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.appBarLayout.addOnOffsetChangedListener(UmeAppBarOffsetListener(this))
        binding.buttonIcon.setOnClickListener { }
        binding.containerSwipe.setOnRefreshListener {
            viewModelLazy.value.refresh()
        }

        val headerAdapter = UmeHeaderAdapter()
        val umeActivityAdapter = UmeActivityAdapter(::onClickActivityItem)
        val umeErrorAdapter = ErrorStateAdapter { viewModelLazy.value.retry() }
        with (binding.containerRecycledView) {
            // Adapter order fixes the layout: header first, then the activity rows, then the
            // error/loading footer after the last row.
            adapter = ConcatAdapter(headerAdapter, umeActivityAdapter, umeErrorAdapter)
            addOnScrollListener(EndlessScrollListener(this) {
                viewModelLazy.value.loadNextPage()
            })
        }

        lifecycleScope.launch {
            // whenStarted pauses collection while the screen is below STARTED, so background
            // emissions don't touch views.
            whenStarted {
                // The destructuring depends on the uiState type's component order: refreshing
                // flag, page items, network state.
                viewModelLazy.value.uiState.collect { (isRefreshing, list, networkState) ->
                    binding.containerSwipe.isRefreshing = isRefreshing

                    // The header is picked out by type. If no header item is present, both labels
                    // keep their previous text.
                    val headerItem = list.filterIsInstance<UmeActivitiesPageItem.HeaderItem>().firstOrNull()
                    if (headerItem != null) {
                        // The same balance string feeds both labels, so the expanded and collapsed
                        // toolbar always agree.
                        val ume = headerItem.data.privateInfo.ume.balance.toString()
                        binding.labelSecondary.text = ume
                        binding.labelPrimaryFifth.text = ume
                    }

                    val items = list.filterIsInstance<UmeActivitiesPageItem.ListItem>().map { it.data }
                    binding.containerRecycledView.adapter.findAdapter<UmeActivityAdapter>()?.setItems(items)
                    // The empty label shows only when there are no rows and the network state is
                    // Idle. An empty list that is still loading or has failed keeps it hidden,
                    // leaving the footer to explain.
                    binding.labelTertiary.isVisible = items.isEmpty() && networkState == NetworkState.Idle

                    binding.containerRecycledView.adapter.findAdapter<ErrorStateAdapter>()?.setState(networkState)
                }
            }
        }
    }

    private fun onClickActivityItem(obj: UmeActivity) {
        startActivity(
            Intent(this, UmeActivitiesDetailActivity::class.java).apply {
                // Only the id is passed, under the key "umeActivityId", not the UmeActivity
                // object.
                putExtra("umeActivityId", obj.id)
            }
        )
    }
}
