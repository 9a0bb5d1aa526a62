/*
 * Adds one-time injection of SettingsActivity on top of BaseActivity. The no-argument constructor
 * registers a SettingsActivityInjectCallback, and its event calls inject(). inject() casts
 * generatedComponent() to SettingsActivityInjector and passes itself cast to SettingsActivity, so
 * either cast throws ClassCastException when the types do not match.
 */
package com.torlanix.android.ui.users.settings;

import com.torlanix.android.ui.common.BaseActivity;

public abstract class Hilt_SettingsActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SettingsActivity() {
        // Injection waits for a context, through the listener registered here.
        this.addOnContextAvailableListener(new SettingsActivityInjectCallback(this));
    }

    /**
     * This constructor registers no listener of its own; the one BaseActivity registers calls
     * inject() below.
     */
    public Hilt_SettingsActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // The flag keeps injection to one run, even on repeated or re-entrant calls.
        if (!this.injected) {
            this.injected = true;
            ((SettingsActivityInjector) this.generatedComponent()).injectSettingsActivity((SettingsActivity) this);
        }
    }
}
