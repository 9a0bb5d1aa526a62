/*
 * Base class for UmeActivitiesDetailActivity that injects the activity once through
 * UmeDetailEntryPoint, the cast result of generatedComponent(). The no-argument constructor
 * registers a listener, given this activity, that runs when the context is available.
 */
package com.torlanix.android.ui.ume.detail;

import com.torlanix.android.ui.common.BaseActivity;

import app.ume.detail.UmeDetailContextListener;
import app.ume.detail.UmeDetailEntryPoint;

public abstract class Hilt_UmeActivitiesDetailActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_UmeActivitiesDetailActivity() {
        this.addOnContextAvailableListener(new UmeDetailContextListener(this));
    }

    /**
     * Forwards the layout id and adds no listener.
     */
    public Hilt_UmeActivitiesDetailActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // Setting the flag before injecting means repeat or nested calls do nothing, even if the
        // injection throws.
        if (!this.injected) {
            this.injected = true;
            ((UmeDetailEntryPoint)this.generatedComponent()).inject((UmeActivitiesDetailActivity)this);
        }
    }
}
