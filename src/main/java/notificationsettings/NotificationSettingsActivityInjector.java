/*
 * Takes a NotificationSettingsActivity and fills its injected members in a single call; it
 * declares nothing else.
 */
package notificationsettings;

import com.torlanix.android.ui.notifications.NotificationSettingsActivity;

/**
 * Member-injection entry point for NotificationSettingsActivity.
 */
public interface NotificationSettingsActivityInjector {
    void injectNotificationSettingsActivity(NotificationSettingsActivity activity);
}
