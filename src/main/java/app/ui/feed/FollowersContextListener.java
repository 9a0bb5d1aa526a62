/*
 * An OnContextAvailableListener that holds one activity. When that activity's context becomes
 * available, the listener triggers the activity's own inject method, so the activity's injection
 * is tied to the context-available callback.
 */
package app.ui.feed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.users.index.Hilt_FollowersActivity;

/**
 * Runs the activity's injection once its context is available.
 */
public final class FollowersContextListener implements OnContextAvailableListener {
    public final Hilt_FollowersActivity activity;

    public FollowersContextListener(Hilt_FollowersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The Context argument is not read; only the held activity is used.
        activity.inject();
    }
}
