/*
 * Searches users by name. Each edit that changes the search field's text replaces the container's
 * fragment with a new UsersFragment for a Keyword source. The back button closes the screen, and
 * the first creation shows results for the starting keyword.
 */
package com.torlanix.android.ui.users.index

import android.os.Bundle
import androidx.fragment.app.commit
import com.torlanix.android.R
import com.torlanix.android.repository.users.UsersPagingSourceType
import analytics.TextWatcherAdapter
import analytics.setupEdgeToEdge
import app.viewbinding.viewBinding
import app.databinding.AppBarBinding as ActivityUserSearchBinding
import app.ui.feed.SearchTouchListener

class UserSearchActivity: Hilt_UserSearchActivity(R.layout.activity_user_search) {
    val binding: ActivityUserSearchBinding by viewBinding()
    /**
     * This is not saved in the bundle, so it starts empty again after recreation.
     */
    private var keyword: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEdgeToEdge(binding.root)
        binding.searchHeaderBinding.editText.setHint(R.string.search_by_user_name)

        binding.searchHeaderBinding.buttonBack.setOnClickListener {
            finish()
        }

        binding.searchHeaderBinding.editText.addTextChangedListener( TextWatcherAdapter {
            // Callbacks carrying the same text are ignored, so the fragment is replaced only when
            // the keyword actually changes.
            if (it != keyword) {
                keyword = it
                showSearchResults()
            }
        })

        binding.overlayView.setOnTouchListener(SearchTouchListener(this))
        if (savedInstanceState == null) {
            showSearchResults()
        }
    }

    private fun showSearchResults() {
        val sourceType = UsersPagingSourceType.Keyword(keyword)
        supportFragmentManager.commit {
            replace(R.id.container, UsersFragment.newInstance(sourceType, false))
        }
    }

    private companion object {
        const val DEFAULT_POSITION = 0
    }
}
