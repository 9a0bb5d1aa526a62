/*
 * Shows a single header row above a review's comments, with the review photo, its comment text
 * with hashtag links, its date and its comment count. The comment text starts clamped. A check
 * made once before the next draw shows a show-more button only when the text is ellipsized, and
 * tapping that button lifts the line limit.
 */
package app.reviews

import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentItemBaseBinding
import analytics.loadImage
import analytics.orZero
import textlinks.LinkType as TextLinkType
import app.paging.BaseViewHolder
import datetime.formatDateTime
import kotlin.collections.listOf as linkTypesOf
import com.torlanix.android.R
import com.torlanix.android.model.Review
import com.torlanix.android.ui.custome.CustomTextLinksTextView
import analytics.isEllipsized

internal class ReviewHeaderAdapter(
    var review: Review,
    private val linkListener: CustomTextLinksTextView.TextLinkListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The layout id doubles as the view type, and onCreateViewHolder passes it to
     * BaseViewHolder.create to inflate the row.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_review_comments_header
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseViewHolder.create(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only a CommentItemBaseBinding is filled in; any other binding is left as it is.
        val viewHolder = holder as BaseViewHolder
        when (val binding = viewHolder.binding) {
            is CommentItemBaseBinding -> {
                binding.imageView.loadImage(review.photos?.large)

                binding.textComment.apply {
                    movementMethod = null
                    // Runs just before the next draw, once layout has decided whether the text
                    // fits, so isEllipsized sees the measured lines rather than an unlaid-out
                    // view.
                    OneShotPreDrawListener.add(this) { binding.buttonShowMore.visibility = if (binding.textComment.isEllipsized()) android.view.View.VISIBLE else android.view.View.GONE }
                }

                // A null comment is shown as empty text, and a score that does not parse as a
                // number is passed as null.
                binding.textComment.setTextWithLinks(
                    review.comment ?: "",
                    linkTypesOf(TextLinkType.Hashtag),
                    review.score?.toFloatOrNull()
                )

                binding.textComment.customTextLinksListener = linkListener

                // Hides the button and sets maxLines to Int.MAX_VALUE, so the full comment shows.
                binding.buttonShowMore.setOnClickListener {
                    binding.buttonShowMore.visibility = android.view.View.GONE
                    binding.textComment.maxLines = Int.MAX_VALUE
                }

                // A missing creation time leaves the date empty.
                binding.textDate.text = review.createdAt?.let {
                    formatDateTime(it)
                } ?: ""

                // A missing count is shown as 0.
                binding.textCommentCount.text = viewHolder.itemView.context.getString(
                    R.string.comment_count,
                    review.commentsCount?.original ?: 0L
                )
            }
        }
    }

}
