/*
 * Listener that calls inject on the Hilt_DraftsActivity it was built with each time a context
 * becomes available.
 */
package app.ui.adapters;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.drafts.Hilt_DraftsActivity;

public final class DraftsActivityInjectCallback implements OnContextAvailableListener {
    public final Hilt_DraftsActivity activity;

    public DraftsActivityInjectCallback(Hilt_DraftsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Nothing here guards against repeats, so every notification calls inject again.
        activity.inject();
    }
}
