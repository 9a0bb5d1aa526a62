/*
 * The type that Hilt_UserSetupActivity.inject() casts the generated component to.
 */
package com.torlanix.android.ui.users.setup;

/**
 * Member-injection entry point for UserSetupActivity.
 */
public interface UserSetupActivityInjector {
    void injectUserSetupActivity(UserSetupActivity activity);
}
