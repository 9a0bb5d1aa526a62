/*
 * Base class for AccountSettingsActivity that injects it through AccountSettingsInjector, the cast
 * result of generatedComponent(). The no-argument constructor registers an
 * AccountSettingsInjectorImpl, given this activity, which runs when the context becomes available.
 */
package com.torlanix.android.ui.users.edit;

import com.torlanix.android.ui.common.BaseActivity;

import app.users.edit.AccountSettingsInjector;
import app.users.edit.AccountSettingsInjectorImpl;

public abstract class Hilt_AccountSettingsActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_AccountSettingsActivity() {
        this.addOnContextAvailableListener(new AccountSettingsInjectorImpl(this));
    }

    /**
     * Passes the layout id to BaseActivity without registering the listener.
     */
    public Hilt_AccountSettingsActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // Only the first call injects; the flag is set before the injector runs.
        if (!this.injected) {
            this.injected = true;
            ((AccountSettingsInjector)this.generatedComponent()).inject((AccountSettingsActivity)this);
        }
    }
}
