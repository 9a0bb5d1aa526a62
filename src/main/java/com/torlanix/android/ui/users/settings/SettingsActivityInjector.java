/*
 * Hilt_SettingsActivity.inject() casts the generated component to this type and calls it.
 */
package com.torlanix.android.ui.users.settings;

/**
 * Member-injection entry point for SettingsActivity.
 */
public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity activity);
}
