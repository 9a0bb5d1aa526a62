package com.torlanix.android.ui.users.login;

/**
 * Member-injection entry point for LoginActivity.
 */
public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity activity);
}
