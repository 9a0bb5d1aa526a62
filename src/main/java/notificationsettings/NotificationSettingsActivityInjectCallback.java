/*
 * On each context-available event this calls inject() on the held
 * Hilt_NotificationSettingsActivity and ignores the context. The listener keeps no state, so every
 * event leads to a call.
 */
package notificationsettings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.notifications.Hilt_NotificationSettingsActivity;

/**
 * Runs the activity's injection once its context is available.
 */
public final class NotificationSettingsActivityInjectCallback implements OnContextAvailableListener {
    public final Hilt_NotificationSettingsActivity activity;

    public NotificationSettingsActivityInjectCallback(Hilt_NotificationSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
