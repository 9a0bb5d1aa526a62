/*
 * Base class for ReviewEditActivity that hands the activity to ReviewEditEntryPoint, obtained by
 * casting generatedComponent(), for injection. A listener added in the no-argument constructor
 * runs once the context becomes available.
 */
package com.torlanix.android.ui.reviews.edit;

import com.torlanix.android.ui.common.BaseActivity;

import id.ReviewEditContextListener;
import id.ReviewEditEntryPoint;

public abstract class Hilt_ReviewEditActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ReviewEditActivity() {
        addOnContextAvailableListener(new ReviewEditContextListener(this));
    }

    /**
     * Forwards the layout id only; no listener is added here.
     */
    public Hilt_ReviewEditActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // Guarded by the flag so the entry point injects once per instance.
        if (!injected) {
            injected = true;
            ((ReviewEditEntryPoint)generatedComponent()).inject((ReviewEditActivity)this);
        }
    }
}
