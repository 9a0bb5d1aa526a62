/*
 * Hosts the bottom navigation. The bar is bound to the nav host's controller. On a first creation,
 * the intent's bottom_tab_position picks the starting tab, and pager_tab_position can switch the
 * my page pager to its second page. Every creation enqueues two one-time work requests and starts
 * the announcement property fetch, and every resume enqueues one more. Launcher builds the intents
 * that carry both extras, clearing any existing task first.
 */
package com.torlanix.android.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import analytics.EdgeToEdgeHelper
import analytics.ErrorDialogs
import com.torlanix.android.R
import com.torlanix.android.service.AdvertisingIdSenderWorker
import com.torlanix.android.service.DeviceIdCheckerWorker
import com.torlanix.android.service.DeviceTokenUploadWorker
import com.torlanix.android.ui.users.detail.UserDetailFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BottomNavBindingBase
import app.viewbinding.viewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.main.announcementPropertyCoroutine

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(R.layout.activity_main) {
    private val binding: BottomNavBindingBase by viewBinding()

    private val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EdgeToEdgeHelper.applyWindowInsets(this, binding.root)

        // The cast throws if containerNavHost holds anything other than a NavHostFragment, so the
        // layout must host one there.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.containerNavHost) as NavHostFragment
        val navController = navHostFragment.navController

        /** Navigation処理 */
        navController.let {
            binding.bottomNavigation.apply {
                // Binding makes a tap navigate to the destination whose id equals the menu item's
                // id, so menu ids must match nav graph ids.
                setupWithNavController(navController)
            }
        }

        // The safe call leaves layouts without a menuDummy view untouched.
        findViewById<View>(R.id.menuDummy)?.isClickable = false

        binding.button.setOnClickListener {
            findNavController(R.id.containerNavHost).navigate(R.id.nav_announcement)
        }

        // Only a fresh start reads the extras; after recreation the restored state keeps the
        // user's tab instead of resetting to the intent's.
        if (savedInstanceState == null) {
            // Map the requested tab position to a bottom navigation item
            val position =
                intent.getIntExtra("bottom_tab_position", 1)
                    .let {
                        // A missing extra defaults to 1, the topics tab; 0 gives home, 2
                        // announcements, and any other value, such as 3 or -1, gives my page.
                        when (it) {
                            HOME_TAB -> R.id.menuHome
                            1 -> R.id.menuTopics
                            2 -> R.id.menuAnnouncements
                            else -> R.id.menuMyPage
                        }
                    }
                    .also {
                        binding.bottomNavigation.selectedItemId = it
                    }

            if (position == R.id.menuMyPage) {
                val tabPosition = intent.getIntExtra(
                    "pager_tab_position",
                    0,
                )

                // Only page index 1 is applied; 0 or any other value leaves the pager on its
                // starting page.
                if (tabPosition == 1) {
                    lifecycleScope.launch {
                        // Switch the user detail pager to its second tab after a short delay
                        delay(100)
                        // The 100 ms wait gives the tab navigation time to attach the fragment; if
                        // child 0 is not a UserDetailFragment or its binding is null, this does
                        // nothing.
                        val fragA = navHostFragment.childFragmentManager
                            .fragments.getOrNull(0) as? UserDetailFragment
                        fragA?.binding?.viewPager?.setCurrentItem(1, false)
                    }
                }
            }
        }

        // workManagerの起動はActivityで行う
        WorkManager.getInstance(applicationContext)
            .let { workManager ->
                val uploadRequest =
                    OneTimeWorkRequestBuilder<AdvertisingIdSenderWorker>().build()
                // These sit outside the savedInstanceState check, so a rotation or other
                // recreation enqueues fresh requests again.
                workManager.enqueue(uploadRequest)

                val unsentDeviceIdCheckerWorker =
                    OneTimeWorkRequestBuilder<DeviceIdCheckerWorker>().build()
                workManager.enqueue(unsentDeviceIdCheckerWorker)
            }

        // Launched on the view model scope so the fetch survives configuration changes; failures
        // go to the shared error dialog handler instead of crashing. It reads the push settings
        // and records whether announcements are on (announcementPropertyCoroutine).
        viewModel.viewModelScope.launch(ErrorDialogs.exceptionHandler()) {
            announcementPropertyCoroutine(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Plain enqueue with no unique name, so each resume adds another request rather than
        // replacing a pending one.
        val complaintRequest =
            OneTimeWorkRequestBuilder<DeviceTokenUploadWorker>().build()

        WorkManager.getInstance(applicationContext)
            .enqueue(complaintRequest)
    }

    companion object {
        const val HOME_TAB = 0

        /**
         * The same start as Launcher.launch: the topics tab, with this activity alone on the back
         * stack.
         */
        fun start(activity: Activity) {
            Launcher.launch(activity)
        }
    }

    object Launcher {
        fun launch(activity: Activity) {
            val intent = Intent(activity, MainActivity::class.java).apply {
                putExtra(
                    "bottom_tab_position",
                    1,
                )
                putExtra(
                    "pager_tab_position",
                    0,
                )
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            activity.startActivity(intent)
        }

        /**
         * Opens the given tab (and, on my page, the given pager page), again clearing the task.
         */
        fun start(activity: Activity, bottomTabPosition: Int, pagerTabPosition: Int) {
            val intent = Intent(activity, MainActivity::class.java).apply {
                // Values pass through unchanged; for example 3 and 1 open my page with the pager
                // on its second page.
                putExtra("bottom_tab_position", bottomTabPosition)
                putExtra("pager_tab_position", pagerTabPosition)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            activity.startActivity(intent)
        }
    }
}
