/*
 * Binds comment rows and sends their clicks to a Listener. Every position uses the same layout. A
 * row is bound only when its holder's binding is a CommentBaseBinding. Avatar and username clicks
 * go to onUserClick, and Reply goes to onMentionClick with the commenter's username. Each of these
 * clicks does nothing when the needed user or username is null.
 */
package com.torlanix.android.ui.reviews.comments

import app.paging.BaseViewHolder
import app.paging.ItemListAdapter
import analytics.loadAvatar
import android.text.method.LinkMovementMethod
import com.torlanix.android.R
import com.torlanix.android.model.ReviewComment
import com.torlanix.android.model.User
import app.databinding.CommentBaseBinding
import datetime.toTimeAgo
import textlinks.LinkType

class ReviewCommentsAdapter(val listener: Listener) : ItemListAdapter<Any>() {

  override fun getItemViewType(position: Int): Int = R.layout.list_item_review_comment_large

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    when (val binding = holder.binding) {
      is CommentBaseBinding -> {
        with(binding) {
          // The item list is typed Any, so a non-ReviewComment item here throws
          // ClassCastException.
          val item = items[position] as ReviewComment
          imageAvatar.loadAvatar(item.user?.avatar?.thumb)
          imageAvatar.setOnClickListener {
            listener.onUserClick(item.user ?: return@setOnClickListener)
          }
          textUsername.text = item.user?.username
          textUsername.setOnClickListener {
            listener.onUserClick(item.user ?: return@setOnClickListener)
          }
          // Only hashtags become links, and a null body shows as empty text.
          textBody.setTextWithLinks(item.body ?: "", listOf(LinkType.Hashtag), null)
          textBody.movementMethod = LinkMovementMethod.getInstance()
          textBody.customTextLinksListener = ReviewCommentLinkListener(this@ReviewCommentsAdapter)
          textTimeAgo.text = item.createdAt?.toTimeAgo()
          textReply.setOnClickListener {
            // The username is passed without "@". The activity adds the "@" and a trailing space.
            listener.onMentionClick(item.user?.username ?: return@setOnClickListener)
          }
        }
      }
    }
  }

  interface Listener {
    fun onUserClick(user: User)
    fun onHashtagClick(hashtag: String)
    fun onMentionClick(mention: String)
  }

}
