/*
 * Hosts SearchConditionsDialog in R.id.container, set up for a menu search with an empty query
 * list and a null third argument; subclasses inherit this unchanged.
 */
package com.torlanix.android.ui.timeline

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.torlanix.android.R
import com.torlanix.android.model.SearchType
import com.torlanix.android.ui.common.BaseActivity
import search.suggest.SearchConditionsDialog

/**
 * The search screen that the timeline's search button opens: the search conditions of a menu
 * search, with no preset queries, shown full screen. Searching from there opens the results
 * screen; back closes this screen.
 */
open class SearchActivity : BaseActivity(R.layout.activity_search) {

    object Launcher {
        fun start(activity: Activity) {
            // The intent carries no extras, and onCreate reads none, so the screen always opens in
            // the same state.
            activity.startActivity(Intent(activity, SearchActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the fragment manager restores the conditions
        // with what was entered.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // replace removes whatever else sits in the container.
                replace(R.id.container, SearchConditionsDialog.newInstance(SearchType.Menus, emptyList(), null))
            }
        }
    }
}
