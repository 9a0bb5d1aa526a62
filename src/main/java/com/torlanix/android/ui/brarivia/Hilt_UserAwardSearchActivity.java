/*
 * Base class for UserAwardSearchActivity that injects its members into the activity through
 * generatedComponent(), cast to UserAwardSearchActivityInjector. The no-argument constructor
 * registers a callback that is handed this activity and runs once the context becomes available.
 */
package com.torlanix.android.ui.brarivia;

import com.torlanix.android.ui.common.BaseActivity;

import app.brarivia.UserAwardSearchActivityInjectCallback;
import app.brarivia.UserAwardSearchActivityInjector;

public abstract class Hilt_UserAwardSearchActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_UserAwardSearchActivity() {
        this.addOnContextAvailableListener(new UserAwardSearchActivityInjectCallback(this));
    }

    /**
     * Passes the layout id on to BaseActivity and registers no context-available callback.
     */
    public Hilt_UserAwardSearchActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so a repeated or nested call returns at once, and the
        // flag stays set even if injection throws.
        if (!this.injected) {
            this.injected = true;
            ((UserAwardSearchActivityInjector)this.generatedComponent()).inject((UserAwardSearchActivity)this);
        }
    }
}
