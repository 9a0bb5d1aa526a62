package com.torlanix.android.ui.timeline;

import com.torlanix.android.model.Menu;
import com.torlanix.android.model.Review;
import com.torlanix.android.model.User;
import com.torlanix.android.ui.custome.ReviewDetailView;

/**
 * Forwards review detail events to the adapter's action listener. Some events map to differently
 * named callbacks, as shown in each method.
 */
public final class TimelineReviewListener implements ReviewDetailView.ReviewDetailListener {
    public final TimelineAdapter adapter;

    public TimelineReviewListener(TimelineAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onHashtagClicked(String hashtag) {
        this.adapter.listener.onHashtagClicked(hashtag);
    }

    @Override
    public final void onUserClicked(User user) {
        // The avatar opens the user, which the action listener names an avatar click.
        this.adapter.listener.onUserAvatarClicked(user);
    }

    @Override
    public final void onFollowClicked(User user) {
        // The action listener's user click is the one that follows.
        this.adapter.listener.onUserClicked(user);
    }

    @Override
    public final void onReviewClicked(Review review) {
        this.adapter.listener.onReviewClicked(review);
    }

    @Override
    public final void onMenuClicked(Menu menu) {
        // The clip button: the action listener's menu click is the one that clips.
        this.adapter.listener.onMenuClicked(menu);
    }

    @Override
    public final void onMenuClipped(Menu menu, Review review) {
        // The review's photo: the menu's detail, with this review.
        this.adapter.listener.onMenuReviewClicked(menu, review);
    }

    @Override
    public final void onMoreCommentsClicked(Review review) {
        // Reported to the action listener as a share of the review.
        this.adapter.listener.onReviewShared(review);
    }
}
