/*
 * Shows the detail of one ume activity, a header with photo, texts, date and total above a list of
 * point details, all driven by the ViewModel's uiState. The state is collected only while the
 * activity is started, and each state selects a child of the animator: 0 for content, 1 for
 * loading, 2 for error. On success the header is filled, tapping it opens the related menu, and
 * the point details go to the adapter set up in onCreate.
 */
package com.torlanix.android.ui.ume.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.ConcatAdapter
import com.torlanix.android.R
import com.torlanix.android.model.FetchRequestState
import com.torlanix.android.ui.menus.detail.MenuDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ShopHeaderBaseBinding as ActivityUmeActivitiesDetailBinding
import dates.formatDate
import app.viewbinding.dataBinding
import kotlinx.coroutines.launch
import app.ume.detail.UmePointDetailAdapter as UmePointAdapter
import analytics.EdgeToEdgeHelper
import analytics.ImageUrlHelper
import analytics.loadImage

@AndroidEntryPoint
class UmeActivitiesDetailActivity : Hilt_UmeActivitiesDetailActivity(
    R.layout.activity_ume_activities_detail
) {

    private val binding: ActivityUmeActivitiesDetailBinding by dataBinding()
    private val viewModel by viewModels<UmeActivitiesDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.setup(this, binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        val umePointAdapter = UmePointAdapter()

        binding.recyclerView.adapter = umePointAdapter

        binding.moreButton.setOnClickListener { finish() }

        // Retrying is done by recreating the whole activity.
        binding.reconnectBinding.reconnectButton.setOnClickListener { recreate() }

        lifecycleScope.launch {
            // whenStarted suspends collection while the activity is below STARTED, so views are
            // not touched in the background.
            whenStarted {
                viewModel
                    .uiState
                    .collect { state ->
                    when (state) {
                        is FetchRequestState.Success -> {
                            val detail = state.data
                            binding.animator.displayedChild = 0
                            binding.imageView.loadImage(ImageUrlHelper.getImageUrl(detail.photo, 2))
                            binding.menuCountSuffixText.text = detail.title
                            binding.menuCountText.text = detail.subtitle
                            // formatDate may return null, which is then shown as empty text.
                            binding.nameText.text = detail.createdAt.formatDate() ?: ""
                            // The total gets a leading plus sign, so a total of 30 shows as "+30".
                            binding.addressText.text = String.format("+%d", detail.total)

                            binding.headerLayout.setOnClickListener {
                                // The header opens the menu that the points came with.
                                MenuDetailActivity.Navigator.start(this@UmeActivitiesDetailActivity, detail.menuId, null)
                            }

                            // The point adapter may be wrapped in a ConcatAdapter.
                            val adapter = binding.recyclerView.adapter
                            // The lookup finds the adapter set in onCreate whether or not it is
                            // wrapped; if neither shape matches, setItems is skipped and the list
                            // stays as it was.
                            val pointAdapter = if (adapter is ConcatAdapter) {
                                adapter.adapters.filterIsInstance<UmePointAdapter>().firstOrNull()
                            } else {
                                adapter as? UmePointAdapter
                            }
                            pointAdapter?.setItems(detail.umePointDetails)
                        }

                        is FetchRequestState.Error -> {
                            binding.animator.displayedChild = 2
                        }

                        is FetchRequestState.Loading -> {
                            binding.animator.displayedChild = 1
                        }
                    }
                }
            }
        }
    }
}
