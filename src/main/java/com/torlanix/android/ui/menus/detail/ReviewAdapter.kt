/*
 * Binds each review row of a RecyclerView list, casting items to Review and filling the row only
 * when the binding is a ReviewDetailBinding. Avatar, username, score, date and hashtag-linked
 * comment text are written into the views. Taps on the user area, like, comment and row are passed
 * to the ReviewListener given at construction.
 */
package com.torlanix.android.ui.menus.detail

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.android.R
import analytics.formatCount
import analytics.loadAvatar
import app.databinding.ReviewDetailBinding
import textlinks.LinkType as TextLinkType
import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import com.torlanix.android.model.Review
import com.torlanix.android.model.User
import datetime.toDisplayDate

class ReviewAdapter(val listener: ReviewListener) : ItemListAdapter<Any>() {



    /**
     * Each callback receives the Review or User captured when the row was bound.
     */
    interface ReviewListener {
        fun onHashtagClick(hashtag: String)
        fun onLikeClick(review: Review)
        fun onUserClick(user: User)
        fun onReviewClick(review: Review)
        fun onCommentClick(review: Review)
    }

    override fun getItemLayout(position: Int): Int = R.layout.list_item_menu_review

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as BaseViewHolder
        val binding = baseHolder.binding
        if (binding is ReviewDetailBinding) {
            val item = items[position] as Review
            val context = baseHolder.itemView.context
            binding.imageAvatar.loadAvatar(item.user?.avatar?.thumb)
            binding.countText.text = item.user?.username
            val score = item.score
            // A null score gives an empty rating bar (0f); the same score string is also shown in
            // nameText.
            binding.ratingBar.rating = score?.toFloat() ?: 0f
            binding.nameText.text = item.score
            binding.dateText.text = item.createdAt?.toDisplayDate()
            // Only hashtags become links; a null comment is passed as an empty string and the view
            // is then hidden.
            binding.textComment.setTextWithLinks(
                item.comment ?: "",
                listOf(TextLinkType.Hashtag),
                null
            )
            binding.textComment.visibility = if (TextUtils.isEmpty(item.comment)) View.GONE else View.VISIBLE
            // LinkMovementMethod lets the link spans in the comment react to taps; link events go
            // to MenuDetailLinkListener, which is given this adapter.
            binding.textComment.movementMethod = LinkMovementMethod.getInstance()
            binding.textComment.customTextLinksListener = MenuDetailLinkListener(this)

            val liked = item.liked
            val shareButton = binding.shareButton
            // shareButton carries the liked state and the like count and triggers onLikeClick,
            // while likeButton shows the comment count and triggers onCommentClick.
            shareButton.isChecked = liked
            shareButton.text = item.likesCount.formatCount() + " " + context.getString(R.string.like)
            val likeButton = binding.likeButton
            likeButton.text = item.commentsCount.formatCount() + " " + context.getString(R.string.comments)
            // A review without a user ignores taps on the rating container.
            binding.ratingContainer.setOnClickListener { item.user?.let(listener::onUserClick) }
            shareButton.setOnClickListener { listener.onLikeClick(item) }
            likeButton.setOnClickListener { listener.onCommentClick(item) }
            binding.root.setOnClickListener { listener.onReviewClick(item) }
        }
    }


}
