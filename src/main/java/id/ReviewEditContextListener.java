/*
 * Holds Hilt_ReviewEditActivity and calls its inject() on each context-available event. The
 * context passed in is ignored, and the listener keeps no state of its own.
 */
package id;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.reviews.edit.Hilt_ReviewEditActivity;

/**
 * Runs the activity's injection once its context is available.
 */
public final class ReviewEditContextListener implements OnContextAvailableListener {
    public final Hilt_ReviewEditActivity activity;

    public ReviewEditContextListener(Hilt_ReviewEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
