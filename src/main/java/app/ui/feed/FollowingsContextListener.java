/*
 * An OnContextAvailableListener that holds one activity. When that activity's context becomes
 * available, the listener triggers the activity's own inject method, so injection is tied to the
 * context-available callback.
 */
package app.ui.feed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.users.index.Hilt_FollowingsActivity;

/**
 * Runs the activity's injection once its context is available.
 */
public final class FollowingsContextListener implements OnContextAvailableListener {
    public final Hilt_FollowingsActivity activity;

    public FollowingsContextListener(Hilt_FollowingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The Context argument is not read; only the held activity is used.
        activity.inject();
    }
}
