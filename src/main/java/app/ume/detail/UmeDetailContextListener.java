/*
 * Listener that runs the held activity's injection once a Context becomes available, using the
 * activity passed at construction.
 */
package app.ume.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.ume.detail.Hilt_UmeActivitiesDetailActivity;


public final class UmeDetailContextListener implements OnContextAvailableListener {
    public final Hilt_UmeActivitiesDetailActivity activity;

    public UmeDetailContextListener(Hilt_UmeActivitiesDetailActivity hilt_UmeActivitiesDetailActivity) {
        activity = hilt_UmeActivitiesDetailActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The supplied context is ignored; only the stored activity's inject call runs.
        activity.inject();
    }
}
