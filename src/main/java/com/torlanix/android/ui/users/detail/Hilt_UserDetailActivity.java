/*
 * Base class for UserDetailActivity that injects it through UserDetailInjector.injectInto on the
 * cast generatedComponent(). The constructor adds a callback, given this activity, that runs when
 * the context becomes available; there is no layout-id constructor.
 */
package com.torlanix.android.ui.users.detail;

import com.torlanix.android.ui.common.BaseActivity;

import app.users.detail.ActivityInjectCallback;
import app.users.detail.UserDetailInjector;

public abstract class Hilt_UserDetailActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_UserDetailActivity() {
        this.addOnContextAvailableListener(new ActivityInjectCallback(this));
    }

    @Override
    public final void inject() {
        // The flag is set first, so calls after the first do nothing.
        if (!this.injected) {
            this.injected = true;
            ((UserDetailInjector)this.generatedComponent()).injectInto((UserDetailActivity)this);
        }
    }
}
