/*
 * Cast target for Hilt_NotificationsFragment's component; its one method takes no fragment
 * argument.
 */
package com.torlanix.android.ui.notifications;

/**
 * Member-injection entry point for NotificationsFragment, which has nothing to inject.
 */
public interface NotificationsFragmentInjector {
    void injectNotificationsFragment();
}
