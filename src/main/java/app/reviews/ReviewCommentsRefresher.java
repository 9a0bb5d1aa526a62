/*
 * Context-available listener bound to one review comments activity; when the context becomes
 * available, it calls that activity's inject method.
 */
package app.reviews;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.reviews.comments.Hilt_ReviewCommentsActivity;

public final class ReviewCommentsRefresher implements OnContextAvailableListener {

    public final Hilt_ReviewCommentsActivity activity;

    public ReviewCommentsRefresher(Hilt_ReviewCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {

        activity.inject();
    }
}
