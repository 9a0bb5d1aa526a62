/*
 * Base class for UmeActivitiesActivity that injects its members through UmeActivitiesEntryPoint,
 * obtained by casting generatedComponent(). A listener handed this activity is added in the
 * no-argument constructor and runs when the context becomes available.
 */
package com.torlanix.android.ui.ume.index;

import com.torlanix.android.ui.common.BaseActivity;

import ui.ume.UmeActivitiesContextListener;
import ui.ume.UmeActivitiesEntryPoint;

public abstract class Hilt_UmeActivitiesActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_UmeActivitiesActivity() {
        this.addOnContextAvailableListener(new UmeActivitiesContextListener(this));
    }

    /**
     * Only passes the layout id on; no listener is registered.
     */
    public Hilt_UmeActivitiesActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // The flag check lets only the first call reach the entry point.
        if (!this.injected) {
            this.injected = true;
            ((UmeActivitiesEntryPoint)this.generatedComponent()).inject((UmeActivitiesActivity)this);
        }
    }
}
