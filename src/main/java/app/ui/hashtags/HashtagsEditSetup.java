/*
 * An OnContextAvailableListener that holds one activity. When that activity's context becomes
 * available, the listener triggers the activity's own inject method, so injection is tied to the
 * context-available callback.
 */
package app.ui.hashtags;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.hashtags.edit.Hilt_HashtagsEditActivity;

/**
 * Runs the activity's injection once its context is available.
 */
public final class HashtagsEditSetup implements OnContextAvailableListener {
    public final Hilt_HashtagsEditActivity activity;

    public HashtagsEditSetup(Hilt_HashtagsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The Context argument is not read; only the held activity is used.
        activity.inject();
    }
}
