/*
 * Shows one review in an inflated layout and turns taps on its parts into ReviewDetailListener
 * callbacks. The click handlers are wired once in init and read review and via only when tapped,
 * so before setReviewAndVia any handler that needs them does nothing. setReviewAndVia stores both
 * values and fills every view, switching the header between a hashtag label and the author's
 * avatar by via type. The description is first shown at its layout's line limit, and an expand
 * button appears only if the laid-out text turns out to be ellipsized.
 */
package com.torlanix.android.ui.custome

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import analytics.EventLogger
import analytics.isEllipsized
import analytics.loadAvatar
import analytics.loadImage
import com.torlanix.android.model.Menu
import com.torlanix.android.model.Review
import com.torlanix.android.model.User
import com.torlanix.android.model.Via
import app.databinding.DetailScreenBinding as CustomReviewDetailViewBinding
import javax.inject.Inject
import app.reviews.ReviewCommentAdapter
import textlinks.LinkType
import dates.formatDate
import ui.view.InjectableFrameLayout

class ReviewDetailView(context: Context, attrs: AttributeSet?) :
    InjectableFrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Assigned by injection through its setter rather than in the constructor.
     */
    lateinit var eventLogger: EventLogger
        @Inject set

    /**
     * Filled by setReviewAndVia; the click handlers return early while it is null.
     */
    var review: Review? = null
    var via: Via? = null
    var listener: ReviewDetailListener? = null

    /**
     * Attached to this view on construction; because it is declared above init, it is inflated
     * before the handlers below look up its children.
     */
    val binding = CustomReviewDetailViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    interface ReviewDetailListener {
        fun onUserClicked(user: User)
        fun onFollowClicked(user: User)
        fun onReviewClicked(review: Review)
        fun onMenuClicked(menu: Menu)
        fun onMenuClipped(menu: Menu, review: Review)
        fun onMoreCommentsClicked(review: Review)
        fun onHashtagClicked(text: String)
    }

    init {

        // This text holds the author's username (see setReviewAndVia), so a tap opens that user.
        binding.hoursText.setOnClickListener {
            review?.user?.let { listener?.onUserClicked(it) }
        }

        // This label and photoTwo both report the via's hashtag name, not anything taken from the
        // review.
        binding.addressText.setOnClickListener {
            via?.contents?.hashtag?.name?.let { listener?.onHashtagClicked(it) }
        }

        binding.photoTwo.setOnClickListener {
            via?.contents?.hashtag?.name?.let { listener?.onHashtagClicked(it) }
        }

        // Taps on URLs and mentions are ignored; only hashtags reach the outer listener.
        binding.descriptionText.apply {
            customTextLinksListener = object : CustomTextLinksTextView.TextLinkListener {
                override fun onUrlClicked(text: String) {
                }

                override fun onMentionClicked(text: String) {
                }

                override fun onHashtagClicked(text: String) {
                    this@ReviewDetailView.listener?.onHashtagClicked(text)
                }
            }
        }

        binding.callButton.setOnClickListener {
            // Lifts the line limit so the whole comment shows, then hides the button that
            // triggered it.
            binding.descriptionText.maxLines = Int.MAX_VALUE
            binding.callButton.visibility = View.GONE
        }

        binding.photoOne.setOnClickListener {
            review?.user?.let { listener?.onUserClicked(it) }
        }

        binding.favoriteToggle.setOnClickListener {
            review?.user?.let { listener?.onFollowClicked(it) }
        }

        // Needs both the review and its menu; if either is null the tap does nothing.
        binding.rootLayout.setOnClickListener {
            review?.let { currentReview -> currentReview.menu?.let { listener?.onMenuClipped(it, currentReview) } }
        }

        binding.shareButton.setOnClickListener {
            review?.let { listener?.onReviewClicked(it) }
        }

        binding.saveButton.setOnClickListener {
            review?.let { currentReview ->
                currentReview.menu?.let { listener?.onMenuClicked(it) }
            }
        }

        // closeButton and titleText lead to the same more-comments callback.
        binding.closeButton.setOnClickListener {
            review?.let { listener?.onMoreCommentsClicked(it) }
        }

        binding.titleText.setOnClickListener {
            review?.let { listener?.onMoreCommentsClicked(it) }
        }
    }

    fun setReviewAndVia(review: Review, via: Via?, userId: Long) {
        this.review = review
        this.via = via

        // Only the exact type "hashtag" shows animator child 1; a null via or any other type shows
        // child 0 with the author's avatar.
        if (via?.type == "hashtag") {
            binding.animator.displayedChild = 1
            // For example, a hashtag named "ramen" produces "#ramen - ".
            val tag = "#${via?.contents?.hashtag?.name} - "
            binding.addressText.text = tag
            binding.addressText.visibility = View.VISIBLE
        } else {
            binding.animator.displayedChild = 0
            binding.photoOne.loadAvatar(review.user?.avatar?.thumb)
            binding.addressText.visibility = View.GONE
        }

        binding.hoursText.text = review.user?.username

        val user = review.user
        // Shown only when the user carries me data and is not the viewer whose id is userId.
        binding.favoriteToggle.visibility =
            if (user?.me != null && !user.isMe(userId)) View.VISIBLE else View.GONE
        // The comparison with true treats a missing me or followed value as not followed.
        binding.favoriteToggle.isChecked = review.user?.me?.followed == true

        binding.phoneText.text = review.appendMenuNameAndShopName()
        binding.photoThree.loadImage(review.photos?.large)

        binding.shareButton.isChecked = review.liked
        // If likesCount or its original is null, a null string is set and the text shows empty.
        binding.ratingText.text = review.likesCount?.original?.toString()

        binding.saveButton.isChecked = review.menu?.clipped == true
        binding.websiteText.text = review.menu?.clipsCount?.original?.toString()

        binding.descriptionText.apply {
            // Cleared here and restored in the pre-draw callback, so links become tappable only
            // after the new text has been laid out.
            movementMethod = null
            // Once laid out, show the button only if the comment is cut off
            OneShotPreDrawListener.add(this) {
                binding.callButton.visibility =
                    if (binding.descriptionText.isEllipsized()) View.VISIBLE else View.GONE
                binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
            }
            setTextWithLinks(
                review.comment.orEmpty(),
                listOf(LinkType.Hashtag),
                review.score?.toFloatOrNull()
            )
        }
        with(binding.galleryList) {
            isNestedScrollingEnabled = false
            // Each call builds a new adapter, which replaces the previous review's comments.
            adapter = ReviewCommentAdapter(review.reviewComments.orEmpty())
        }

        // Visible only when there are comments, because tapping it opens more comments.
        binding.titleText.visibility =
            if (review.reviewComments.orEmpty().isNotEmpty()) View.VISIBLE else View.GONE
        // A null createdAt leaves the date text empty.
        binding.priceText.text = review.createdAt?.formatDate().orEmpty()
    }


}
