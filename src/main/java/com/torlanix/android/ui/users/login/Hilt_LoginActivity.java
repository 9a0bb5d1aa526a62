package com.torlanix.android.ui.users.login;

import com.torlanix.android.ui.common.BaseActivity;

public abstract class Hilt_LoginActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_LoginActivity() {
        // Injection waits for a context, through the listener registered here.
        this.addOnContextAvailableListener(new LoginActivityInjectCallback(this));
    }

    /**
     * This constructor registers no listener of its own; the one BaseActivity registers calls
     * inject() below.
     */
    public Hilt_LoginActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // The flag keeps injection to one run, even on repeated or re-entrant calls.
        if (!this.injected) {
            this.injected = true;
            ((LoginActivityInjector) this.generatedComponent()).injectLoginActivity((LoginActivity) this);
        }
    }
}
