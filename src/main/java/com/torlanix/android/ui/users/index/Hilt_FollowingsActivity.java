/*
 * Base class for FollowingsActivity that injects the activity through FollowingsEntryPoint,
 * obtained by casting generatedComponent(). The no-argument constructor adds a listener, given
 * this activity, that runs when the context becomes available.
 */
package com.torlanix.android.ui.users.index;

import com.torlanix.android.ui.common.BaseActivity;

import app.ui.feed.FollowingsContextListener;
import app.ui.feed.FollowingsEntryPoint;

public abstract class Hilt_FollowingsActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_FollowingsActivity() {
        this.addOnContextAvailableListener(new FollowingsContextListener(this));
    }

    /**
     * Only hands the layout id to BaseActivity; no listener is added.
     */
    public Hilt_FollowingsActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // Repeat calls return at once because the flag is set before injecting.
        if (!this.injected) {
            this.injected = true;
            ((FollowingsEntryPoint)this.generatedComponent()).inject((FollowingsActivity)this);
        }
    }
}
