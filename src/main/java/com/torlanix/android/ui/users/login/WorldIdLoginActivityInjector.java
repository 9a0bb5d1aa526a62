package com.torlanix.android.ui.users.login;

/**
 * Member-injection entry point for WorldIdLoginActivity.
 */
public interface WorldIdLoginActivityInjector {
    void injectWorldIdLoginActivity(WorldIdLoginActivity activity);
}
