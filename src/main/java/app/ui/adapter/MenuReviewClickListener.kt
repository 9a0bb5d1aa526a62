/*
 * Forwards a card click to the adapter's onItemClick callback, passing the menu and review this
 * listener was built with.
 */
package app.ui.adapter

import android.view.View
import com.torlanix.android.model.Menu
import com.torlanix.android.model.Review

class MenuReviewClickListener(
    val adapter: SearchResultAdapter,
    val menu: Menu,
    val review: Review,
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onItemClick(menu, review)
    }
}
