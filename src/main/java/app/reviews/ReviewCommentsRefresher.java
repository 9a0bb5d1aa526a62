package app.reviews;

import com.torlanix.android.ui.reviews.comments.Hilt_ReviewCommentsActivity;

/**
 * Callback that asks the activity to inject its dependencies.
 */
public final class ReviewCommentsRefresher implements c.b_2 {

    public final Hilt_ReviewCommentsActivity activity;

    public ReviewCommentsRefresher(Hilt_ReviewCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {

        activity.inject();
    }
}
