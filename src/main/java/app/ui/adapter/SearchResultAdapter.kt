/*
 * Binds search results, each one a menu or a review, into post cards for a RecyclerView. When
 * showRanking is set, the first ten rows get a rank badge overlay. Every row shows an image, a
 * score, the menu name, the shop name and a distance text derived from showDistance and
 * lastLocation. Clicks on menu rows go through SecondaryClickListener, and clicks on review rows
 * go through MenuReviewClickListener, which calls onItemClick.
 */
package app.ui.adapter

import android.location.Location
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import analytics.loadImage
import app.databinding.PostCardBinding
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import app.ui.adapters.SecondaryClickListener
import com.torlanix.android.R
import com.torlanix.android.model.Menu
import com.torlanix.android.model.Review
import com.torlanix.android.model.SearchResult

class SearchResultAdapter(
    val showDistance: Boolean,
    val showRanking: Boolean,
    val onItemClick: (Menu, Review?) -> Unit,
) : ItemListAdapter<SearchResult>() {

    /**
     * Read only at bind time, so a new location appears only after the affected rows are bound
     * again.
     */
    var lastLocation: Location? = null

    /**
     * Every row returns the same layout id as its view type, so all holders are interchangeable.
     */
    override fun getItemViewType(position: Int) = R.layout.list_item_search_result

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder,
             position: Int
    ) {
        // The holder must be a BaseViewHolder or the cast throws; bindings other than
        // PostCardBinding are left untouched.
        with (holder as BaseViewHolder) {
            when (val itemBinding = holder.binding) {
                is PostCardBinding -> {
                    val item = items[position]
                    with(holder.itemView.context) context@{
                        var listener: View.OnClickListener
                        // Rank is position plus one, so positions 0 to 9 become ranks 1 to 10.
                        if (showRanking && position < 10) {
                            val rank = position + 1
                            itemBinding.overlayContainer.visibility = View.VISIBLE
                            with (itemBinding.overlayContainer) {
                                when(rank) {
                                    in 1..3 -> {
                                        // Converts dp to pixels: at density 2.0, badges for the
                                        // top three ranks are 72 px and badges for ranks 4 to 10
                                        // are 56 px.
                                        val size = ( 36 * this@context.resources.displayMetrics.density ).toInt()
                                        this.layoutParams.width = size
                                        this.layoutParams.height = size
                                    }
                                    in 4..10 -> {
                                        val size = ( 28 * this@context.resources.displayMetrics.density ).toInt()
                                        this.layoutParams.width = size
                                        this.layoutParams.height = size
                                    }
                                }
                            }
                            with (itemBinding.thumbnailImage) {
                                with (itemBinding.dateText) {
                                    // Inside the nested receivers, text and visibility resolve to
                                    // dateText, the innermost one. Ranks 1 to 3 hide the number,
                                    // while position 4 shows the frame with the text 5.
                                    when(rank) {
                                        1 -> {
                                            setImageResource(R.drawable.ic_ranking_1st)
                                            visibility = View.GONE
                                        }
                                        2 -> {
                                            setImageResource(R.drawable.ic_ranking_2nd)
                                            visibility = View.GONE
                                        }
                                        3 -> {
                                            setImageResource(R.drawable.ic_ranking_3rd)
                                            visibility = View.GONE
                                        }
                                        in 4..10 -> {
                                            setImageResource(R.drawable.ic_ranking_frame)
                                            text = rank.toString()
                                            visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        } else {
                            // Hiding the overlay here matters because a recycled view may still
                            // carry a badge from a ranked row.
                            itemBinding.overlayContainer.visibility = View.GONE
                        }
                        when (item) {
                            is SearchResult.MenuResult -> {
                                val menu = item.menu
                                with (itemBinding) {
                                    avatarImage.loadImage(menu.photos?.medium)
                                    likesText.text = menu.score
                                    subtitleText.text = menu.displayName(this@context)
                                    commentsText.text = menu.shop?.name
                                    val distanceText =
                                        menu.shop?.displayDistance(this@context, showDistance, lastLocation)
                                    titleText.text = distanceText
                                    // A null or empty distance hides the title text:
                                    // null?.isNotEmpty() yields null, which falls to the else
                                    // branch.
                                    titleText.visibility = when (distanceText?.isNotEmpty()) {
                                        true -> View.VISIBLE
                                        else -> View.GONE
                                    }
                                }
                                listener = SecondaryClickListener(this@SearchResultAdapter, 6, menu)
                            }
                            is SearchResult.ReviewResult -> {
                                val review = item.review

                                val menu = review.menu
                                // checkNotNull's lambda is inlined, so a review without a menu
                                // returns from onBindViewHolder and leaves this row's texts and
                                // click listener as they were.
                                checkNotNull(menu) { return } ?: return
                                with (itemBinding) {
                                    avatarImage.loadImage(review.photos?.medium)
                                    likesText.text = review.score
                                    subtitleText.text = menu?.displayName(this@context)
                                    commentsText.text = menu?.shop?.name
                                    val distanceText = menu?.shop?.displayDistance(this@context, showDistance, lastLocation)
                                    titleText.text = distanceText
                                    titleText.visibility = when (distanceText?.isNotEmpty()) {
                                        true -> View.VISIBLE
                                        else -> View.GONE
                                    }
                                }
                                listener = MenuReviewClickListener(this@SearchResultAdapter, menu, review)
                            }
                            else -> return
                        }
                        // Every branch that reaches this line has assigned listener; other result
                        // types return earlier and keep the old listener.
                        itemBinding.cardView.setOnClickListener(listener)
                    }
                }
            }
        }
    }
}
