/*
 * Click handler shared by two lists; the type code decides how owner, target and data are cast and
 * which adapter callback gets them.
 */
package app.ui.hashtags

import android.os.Parcelable
import android.view.View
import app.databinding.ImageTextBinding
import app.ui.adapter.ShopSearchResultAdapter
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.Menu
import com.torlanix.android.model.Review

class ItemClickListener(
    private val owner: Any,
    private val target: Any,
    private val data: Parcelable,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0: hashtag item button, otherwise: menu of a review
        when (type) {
            // The button turns off its own clicks before reporting, so the hashtag is reported
            // once until a rebind's setOnClickListener makes it clickable again.
            0 -> {
                val binding = owner as ImageTextBinding
                val adapter = target as HashtagsAdapter
                val hashtag = data as Hashtag
                with(binding.imageButton) {
                    isClickable = false
                    adapter.onItemClick(hashtag)
                }
            }
            else -> {
                // Any nonzero type lands here; the casts throw ClassCastException if the arguments
                // don't match.
                val adapter = owner as ShopSearchResultAdapter
                val menu = target as Menu
                val review = data as Review
                adapter.onItemClick(menu, review)
            }
        }
    }
}
