package app.ume.detail;

import com.torlanix.android.ui.ume.detail.Hilt_UmeActivitiesDetailActivity;

import context.Callback;

/**
 * Callback that defers to the activity: runDetailSetup only calls activity.inject(), so the
 * listener keeps the activity referenced.
 */
public final class UmeDetailContextListener implements Callback {
    public final Hilt_UmeActivitiesDetailActivity activity;

    public UmeDetailContextListener(Hilt_UmeActivitiesDetailActivity hilt_UmeActivitiesDetailActivity) {
        activity = hilt_UmeActivitiesDetailActivity;
    }

    @Override
    public final void runDetailSetup() {
        activity.inject();
    }
}
