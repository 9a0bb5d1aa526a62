/*
 * Injects a ReviewCommentsActivity through its component. The no-argument constructor registers a
 * ReviewCommentsRefresher, built from this activity, as a context-available listener, and inject()
 * passes the activity to injectReviewCommentsActivity.
 */
package com.torlanix.android.ui.reviews.comments;

import com.torlanix.android.ui.common.BaseActivity;

import app.reviews.ReviewCommentsRefresher;
import app.reviews.ReviewCommentsView;

public abstract class Hilt_ReviewCommentsActivity extends BaseActivity {
    public boolean injected;

    public Hilt_ReviewCommentsActivity() {
        injected = false;
        addOnContextAvailableListener(new ReviewCommentsRefresher(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so repeat calls return without injecting.
        if (!injected) {
            injected = true;
            ((ReviewCommentsView) generatedComponent()).injectReviewCommentsActivity((ReviewCommentsActivity) this);
        }
    }

    public Hilt_ReviewCommentsActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

}
