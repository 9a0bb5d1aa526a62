/*
 * Base class for UserEditActivity that injects it through UserEditActivityInjector, the cast
 * result of generatedComponent(). The no-argument constructor registers a
 * UserEditActivityInjectorImpl, given this activity, which runs when the context becomes
 * available.
 */
package com.torlanix.android.ui.users.edit;

import com.torlanix.android.ui.common.BaseActivity;

import app.users.edit.UserEditActivityInjector;
import app.users.edit.UserEditActivityInjectorImpl;

public abstract class Hilt_UserEditActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_UserEditActivity() {
        this.addOnContextAvailableListener(new UserEditActivityInjectorImpl(this));
    }

    /**
     * Forwards the layout id only; no listener is added.
     */
    public Hilt_UserEditActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // Guarded so injection happens once, even if a call arrives during injection.
        if (!this.injected) {
            this.injected = true;
            ((UserEditActivityInjector)this.generatedComponent()).inject((UserEditActivity)this);
        }
    }
}
