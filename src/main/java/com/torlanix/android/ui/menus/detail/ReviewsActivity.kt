package com.torlanix.android.ui.menus.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.torlanix.android.R
import com.torlanix.android.model.Query
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.repository.reviews.ReviewsPagingType
import com.torlanix.android.ui.common.BaseActivity
import com.torlanix.android.ui.reviews.index.GridReviewsFragment

/**
 * All reviews of one menu, as a grid that opens them as a timeline, from the menu detail's button
 * to more reviews.
 */
class ReviewsActivity : BaseActivity(R.layout.activity_reviews) {

    object Navigator {
        /**
         * Opens the reviews of the menu. The reviews the detail already shows (reviewIds) are
         * among them; the screen loads every review of the menu page by page.
         */
        fun navigate(activity: Activity, reviewIds: ArrayList<Long>, menuId: Long) {
            val query = SearchQuery(
                title = activity.getString(R.string.reviews),
                type = "menu",
                queries = listOf(Query("menu_id", menuId.toString()))
            )
            val intent = Intent(activity, ReviewsActivity::class.java).apply {
                putExtra("title", query.title)
                putParcelableArrayListExtra("search_queries", arrayListOf(query))
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Toolbar>(R.id.toolbar)?.apply {
            title = intent.getStringExtra("title")
            setNavigationOnClickListener { finish() }
        }

        // Only on first creation; after recreation the fragment manager restores the grid. The
        // grid reads the queries from this screen's view model, which reads them from the extras.
        if (savedInstanceState == null) {
            val queries = intent.getParcelableArrayListExtra<SearchQuery>("search_queries").orEmpty()
            supportFragmentManager.commit {
                replace(R.id.container, GridReviewsFragment().apply {
                    arguments = bundleOf("paging_type" to ReviewsPagingType.Search(queries))
                })
            }
        }
    }
}
