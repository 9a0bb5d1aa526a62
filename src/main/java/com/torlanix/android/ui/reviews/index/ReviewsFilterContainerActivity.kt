/*
 * Adds nothing to SearchActivity but its own start method, so it shows the same full-screen
 * conditions; start needs only a context.
 */
package com.torlanix.android.ui.reviews.index

import android.content.Context
import android.content.Intent
import com.torlanix.android.ui.timeline.SearchActivity

/**
 * Refines a search from the reviews grid: the search conditions of a menu search, full screen,
 * as the timeline's search opens them.
 */
class ReviewsFilterContainerActivity : SearchActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ReviewsFilterContainerActivity::class.java))
        }
    }
}
