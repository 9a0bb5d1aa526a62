/*
 * Calls inject() on the held Hilt_PostCompleteActivity at each context-available event. The
 * context argument is unused, and the listener keeps no state, so every event leads to a call.
 */
package id;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.reviews.edit.Hilt_PostCompleteActivity;

/**
 * Runs the activity's injection once its context is available.
 */
public final class PostCompleteContextListener implements OnContextAvailableListener {
    public final Hilt_PostCompleteActivity activity;

    public PostCompleteContextListener(Hilt_PostCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
