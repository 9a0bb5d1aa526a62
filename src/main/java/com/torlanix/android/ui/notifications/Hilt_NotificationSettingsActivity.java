/*
 * Injects a NotificationSettingsActivity through its component. The no-argument constructor
 * registers a NotificationSettingsActivityInjectCallback, built from this activity, as a
 * context-available listener, and inject() passes the activity to
 * injectNotificationSettingsActivity on the component.
 */
package com.torlanix.android.ui.notifications;

import com.torlanix.android.ui.common.BaseActivity;

import notificationsettings.NotificationSettingsActivityInjectCallback;
import notificationsettings.NotificationSettingsActivityInjector;

public abstract class Hilt_NotificationSettingsActivity extends BaseActivity {
    public boolean injected;

    public Hilt_NotificationSettingsActivity() {
        injected = false;
        addOnContextAvailableListener(new NotificationSettingsActivityInjectCallback(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so the injector runs at most once per instance.
        if (!injected) {
            injected = true;
            ((NotificationSettingsActivityInjector) generatedComponent()).injectNotificationSettingsActivity((NotificationSettingsActivity) this);
        }
    }

    public Hilt_NotificationSettingsActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

}
