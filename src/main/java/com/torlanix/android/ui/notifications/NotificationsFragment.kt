/*
 * Shows the notifications tab and routes its taps. onViewCreated sets up the toolbar, a
 * ConcatAdapter of the notification rows followed by an error-state row, endless scrolling and
 * pull-to-refresh, all of which call into NotificationsViewModel. A single collector bound to the
 * view's lifecycle copies each UI state into the refresh spinner, the list and the error row. Row
 * taps open the menu, user or deep link screens, and follow taps go to the view model.
 */
package com.torlanix.android.ui.notifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import analytics.EndlessScrollListener
import analytics.ErrorDialogs
import app.databinding.SwipeRefreshBinding
import app.paging.ErrorStateAdapter
import app.viewbinding.viewBinding
import com.torlanix.android.R
import com.torlanix.android.model.Announcement
import com.torlanix.android.model.Owner
import com.torlanix.android.model.Trackable
import com.torlanix.android.ui.deeplink.DeepLinkActivity
import com.torlanix.android.ui.menus.detail.MenuDetailActivity
import com.torlanix.android.ui.users.detail.UserDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The announcements tab: a pager of announcements on top, then the user's notifications.
 */
@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(R.layout.fragment_notifications) {
    /**
     * Scoped to the fragment rather than its view, so a recreated view reuses the loaded state
     * instead of starting over.
     */
    val viewModel: NotificationsViewModel by viewModels()

    private val binding: SwipeRefreshBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(R.string.tab_announcements)
        binding.toolbar.inflateMenu(R.menu.notifications_toolbar)
        // Other menu items are ignored.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_info) {
                ErrorDialogs.openUrl(requireActivity(), HELP_URL)
            }
            // Returning true marks every click as handled, the info item's and any other's.
            true
        }

        val notificationsAdapter = NotificationsAdapter(object : NotificationsAdapter.NotificationActionListener {
            override fun onTrackableClick(trackable: Trackable) {
                MenuDetailActivity.Navigator.start(requireActivity(), trackable.menuId, null)
            }

            override fun onOwnerClick(owner: Owner) {
                UserDetailActivity.Launcher.start(requireActivity(), owner.id)
            }

            override fun onNotificationIdClick(id: Long) {
                // A bare id is treated as a menu id and opened like a trackable's menu.
                MenuDetailActivity.Navigator.start(requireActivity(), id, null)
            }

            override fun onFollowClick(owner: Owner) {
                viewModel.toggleFollow(owner)
            }

            // An announcement's link is one of the app's links, so it goes through the deep link
            // screen like a link opened from outside.
            override fun onAnnouncementClick(announcement: Announcement) {
                val intent = Intent(requireActivity(), DeepLinkActivity::class.java)
                    .setData(Uri.parse(announcement.link))
                startActivity(intent)
            }
        })
        val errorAdapter = ErrorStateAdapter { viewModel.retry() }
        // ConcatAdapter lays its adapters out in the given order, so the error-state rows always
        // follow the notifications.
        binding.recyclerView.adapter = ConcatAdapter(notificationsAdapter, errorAdapter)
        binding.recyclerView.addOnScrollListener(EndlessScrollListener(binding.recyclerView) {
            viewModel.loadNextPage()
        })

        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        // Collection runs only while the view is at least STARTED and is cancelled with the view,
        // so the binding is never touched after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state is destructured in order into the loading flag, the list items and
                // the network state.
                viewModel.uiState.collect { (isLoading, items, networkState) ->
                    binding.swipeRefresh.isRefreshing = isLoading
                    notificationsAdapter.setItems(items)
                    errorAdapter.setState(networkState)
                }
            }
        }
    }

    companion object {
        const val HELP_URL = "https://help.example/notifications"
    }
}
