/*
 * Renders the rows of the review-list screen in a RecyclerView. Each row kind maps to its own
 * layout resource, which serves as the view type. Binding dispatches on the holder's binding class
 * to fill in titles, counts and a nested image list. Row taps, hashtag taps inside the edit row
 * and the edit button all go to the single Listener given at construction.
 */
package app.reviews.list

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.HashtagEditAdapter
import analytics.CountFormatter
import analytics.ImageUrlHelper
import app.databinding.EditListBindingBase
import app.databinding.RecyclerTitleCountBinding
import app.databinding.SectionListBaseBinding
import app.databinding.TouchSectionBindingBase
import app.paging.BaseViewHolder
import app.paging.ImageListAdapter
import app.paging.ItemListAdapter
import app.paging.SpacingItemDecoration2
import app.paging.SquareImageAdapter
import com.torlanix.android.R
import com.torlanix.android.model.Hashtag
import com.torlanix.android.model.ReviewListAdapterItem
import ui.view.GridPostRunnable

class ReviewListAdapter(val listener: Listener) : ItemListAdapter<Any>() {
    /**
     * Every item must be a ReviewListAdapterItem, since any other element makes this cast throw;
     * the returned layout id is the view type.
     */
    override fun getItemViewType(position: Int): Int = when (items[position] as ReviewListAdapterItem) {
        is ReviewListAdapterItem.DraftsRow -> R.layout.list_item_review_list_drafts
        is ReviewListAdapterItem.AllReviewsRow -> R.layout.list_item_review_list_all
        is ReviewListAdapterItem.HashtagsEditRow -> R.layout.list_item_review_list_candidate_hashtags
        is ReviewListAdapterItem.HashtagRow -> R.layout.list_item_review_list_hashtag
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseViewHolder
        // Branching is on the binding class rather than on the item, and each branch checks the
        // item type again and returns silently on a mismatch.
        when (val binding = holder.binding) {
            is SectionListBaseBinding -> {
                val item = items[position].let { it as? ReviewListAdapterItem.DraftsRow ?: return }
                val reviewDraftsCount = item.user.reviewDraftsCount
                binding.labelTertiarySecondDuplicate.text = "(" + reviewDraftsCount?.let { CountFormatter.format(it) } + ")"
                val photoUrls = item.reviews
                    .map { review -> review.photo?.let { ImageUrlHelper.sizedUrl(it, 1) } }
                    .filterNotNull()
                val recyclerView = binding.recyclerView
                // A new ImageListAdapter is created on every bind; its first argument is 5 here
                // and 10 for the all-reviews row.
                recyclerView.adapter = ImageListAdapter(5, photoUrls)
                // Turning off nested scrolling stops the inner list from taking scroll gestures
                // away from the outer list.
                recyclerView.isNestedScrollingEnabled = false
                binding.viewTouchDetector.setOnClickListener { listener.onDraftsClick() }
            }
            is RecyclerTitleCountBinding -> {
                val item = items[position].let { it as? ReviewListAdapterItem.AllReviewsRow ?: return }
                val title = holder.itemView.context.getString(R.string.all)
                binding.textTitle.text = title
                binding.textCount.text = "(" + CountFormatter.format(item.count) + ")"
                val thumbs = item.reviews
                    .map { review -> review.photos?.thumb }
                    .filterNotNull()
                val recyclerView = binding.recyclerView
                recyclerView.adapter = ImageListAdapter(10, thumbs)
                recyclerView.isNestedScrollingEnabled = false
                // This passes a null id together with the localized title, while hashtag rows pass
                // the hashtag name as the id.
                binding.viewTouchDetector.setOnClickListener { listener.onShowReviews(null, title) }
            }
            is TouchSectionBindingBase -> {
                val hashtag = (items[position] as? ReviewListAdapterItem.HashtagRow)?.hashtag ?: return
                binding.textTitle.text = "#" + hashtag.name
                val count = hashtag.me?.count
                binding.textCount.text = "(" + count?.let { CountFormatter.format(it) } + ")"
                // Unlike the other rows, a review without a small photo keeps its slot as an empty
                // string, so the grid gets one entry per review; a null review list gives an empty
                // grid.
                val photoUrls = hashtag.reviews?.map { review -> review.photos?.small ?: "" } ?: emptyList()
                val photoAdapter = SquareImageAdapter(photoUrls)
                val recyclerView = binding.recyclerView
                recyclerView.adapter = photoAdapter
                recyclerView.isNestedScrollingEnabled = false
                (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = HashtagSpanSizeLookup()
                // Posting runs the GridPostRunnable later on the view's message queue, handing it
                // the adapter, the value 4 and the binding.
                recyclerView.post(GridPostRunnable(photoAdapter, 4, binding))
                binding.viewTouchDetector.setOnClickListener {
                    listener.onShowReviews(hashtag.name, "#" + hashtag.name)
                }
            }
            is EditListBindingBase -> {
                val item = items[position] as? ReviewListAdapterItem.HashtagsEditRow ?: return
                val candidateHashtags = item.hashtagsEditUiState.candidateHashtags
                val recyclerView = binding.recyclerView
                // Add the spacing decoration only once per recycled view
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(SpacingItemDecoration2())
                }
                // Hashtag taps inside the edit row go through HashtagClickHandler back to this
                // adapter's listener, so the nested adapter needs no listener of its own.
                recyclerView.adapter = HashtagEditAdapter(candidateHashtags, HashtagClickHandler(this))
                recyclerView.isNestedScrollingEnabled = false
                binding.textEditList.setOnClickListener { listener.onHashtagsEditClick() }
            }
        }
    }

    /**
     * These are callbacks supplied by the host. onShowReviews gets null as the id from the
     * all-reviews row and the hashtag name from a hashtag row.
     */
    interface Listener {
        fun onShowReviews(id: String?, title: String)
        fun onHashtagsEditClick()
        fun onHashtagClick(hashtag: Hashtag)
        fun onDraftsClick()
    }
}
