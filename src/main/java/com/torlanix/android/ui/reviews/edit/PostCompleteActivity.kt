/*
 * Shows the screen that follows a posted review. It reads the posted response from the launch
 * intent, logs one analytics event with its total, and closes on a toolbar or button tap. The sent
 * flag survives recreation through the saved instance state, so the event is not logged again.
 */
package com.torlanix.android.ui.reviews.edit

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import analytics.EventLogger
import analytics.setupVisitedFrom
import com.torlanix.android.R
import com.torlanix.android.model.AnalyticsEvent
import com.torlanix.android.model.PostReviewResponseBody
import com.torlanix.android.ui.drafts.DraftsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarButtonBinding as ActivityPostCompleteBinding
import javax.inject.Inject
import app.viewbinding.viewBinding

@AndroidEntryPoint
class PostCompleteActivity : Hilt_PostCompleteActivity(R.layout.activity_post_complete) {
    private val binding by viewBinding<ActivityPostCompleteBinding>()

    @Inject
    lateinit var eventLogger: EventLogger
    /**
     * Set after the event is logged and restored in onCreate, so each posted review logs the event
     * once.
     */
    private var hasSentPostReviewEvent: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupVisitedFrom(binding.root)
        // This is false on a first launch and restored from saved state after recreation.
        hasSentPostReviewEvent = savedInstanceState?.getBoolean(HAS_SENT_POST_REVIEW_EVENT) ?: false
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // A missing from_drafts_screen extra counts as true, so the drafts screen opens only when
        // a caller passes false.
        binding.button.setOnClickListener {
            // Posted from elsewhere than the drafts screen, the button goes on to the drafts.
            if (!intent.getBooleanExtra("from_drafts_screen", true)) DraftsActivity.Launcher.start(this, false)
            finish()
        }
        // Both branches give null for a missing or wrongly typed extra, and null throws, so
        // callers must set POST_RESPONSE.
        val postReviewResponseBody: PostReviewResponseBody = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(POST_RESPONSE, PostReviewResponseBody::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(POST_RESPONSE) as? PostReviewResponseBody
        } ?: throw IllegalArgumentException("SET POST_RESPONSE")
        if (hasSentPostReviewEvent.not()) {
            eventLogger.logEvent(AnalyticsEvent.No453, mapOf("Ume" to postReviewResponseBody.umeResult.total.toString()))
            hasSentPostReviewEvent = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This lets the recreated onCreate skip the logging.
        outState.putBoolean(HAS_SENT_POST_REVIEW_EVENT, hasSentPostReviewEvent)
    }

    companion object {
        private const val HAS_SENT_POST_REVIEW_EVENT = "has_sent_post_review_event"
        private const val POST_RESPONSE = "post_response"
    }
}
