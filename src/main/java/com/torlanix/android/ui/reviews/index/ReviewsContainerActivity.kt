/*
 * Shows one search as a reviews grid under a toolbar. Launcher.start puts the title, the queries
 * and the description into the intent, ReviewsContainerViewModel reads them back by the same keys,
 * and onCreate hands the queries to a GridReviewsFragment as a Search paging type.
 */
package com.torlanix.android.ui.reviews.index

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.torlanix.android.R
import com.torlanix.android.model.SearchQuery
import com.torlanix.android.repository.reviews.ReviewsPagingType
import dagger.hilt.android.AndroidEntryPoint

/**
 * The reviews that match a hashtag, a tag group or a topic list, as a grid under the title; a
 * tap on a review opens them as a timeline over the grid.
 */
@AndroidEntryPoint
class ReviewsContainerActivity : Hilt_ReviewsContainerActivity(R.layout.activity_reviews_by_queries) {

    /**
     * Opens the screen. The title is shown in the toolbar, the queries pick the reviews, and the
     * description, when not empty, is shown above them.
     */
    companion object Launcher {
        fun start(
            context: Context,
            title: String,
            searchQueries: List<SearchQuery>,
            description: String = "",
        ) {
            val intent = Intent(context, ReviewsContainerActivity::class.java).apply {
                putExtra("title", title)
                // Copied into an ArrayList because the intent call takes one; these keys must
                // match the ones ReviewsContainerViewModel reads.
                putParcelableArrayListExtra("search_queries", ArrayList(searchQueries))
                // The empty default is stored too, so the description extra is always present.
                putExtra("description", description)
            }
            context.startActivity(intent)
        }

        fun launch(
            context: Context,
            title: String,
            searchQueries: List<SearchQuery>,
            description: String = "",
        ) = start(context, title, searchQueries, description)
    }

    val viewModel: ReviewsContainerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A layout without R.id.toolbar skips both the title and the back action.
        findViewById<Toolbar>(R.id.toolbar)?.apply {
            // The first read of viewModel creates it, which throws if the search queries extra is
            // missing.
            title = viewModel.title
            setNavigationOnClickListener { finish() }
        }

        // Only on first creation; after recreation the fragment manager restores the grid.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(R.id.reviewsContainer, GridReviewsFragment().apply {
                    arguments = bundleOf("paging_type" to ReviewsPagingType.Search(viewModel.searchQueries))
                })
            }
        }
    }
}
