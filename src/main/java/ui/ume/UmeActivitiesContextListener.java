/*
 * Runs the activity's inject() whenever the listener is dispatched. The activity is fixed at
 * construction, and the callback's context argument is not read.
 */
package ui.ume;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.ume.index.Hilt_UmeActivitiesActivity;

/**
 * Runs the activity's injection once its context is available.
 */
public final class UmeActivitiesContextListener implements OnContextAvailableListener {
    /**
     * The activity whose inject() runs.
     */
    public final Hilt_UmeActivitiesActivity activity;

    public UmeActivitiesContextListener(Hilt_UmeActivitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Calls inject() again on every dispatch.
        activity.inject();
    }
}
