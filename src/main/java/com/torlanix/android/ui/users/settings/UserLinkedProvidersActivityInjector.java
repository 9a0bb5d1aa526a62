/*
 * Hilt_UserLinkedProvidersActivity.inject() casts generatedComponent() to this type and passes the
 * activity here.
 */
package com.torlanix.android.ui.users.settings;

/**
 * Member-injection entry point for UserLinkedProvidersActivity.
 */
public interface UserLinkedProvidersActivityInjector {
    void injectUserLinkedProvidersActivity(UserLinkedProvidersActivity activity);
}
