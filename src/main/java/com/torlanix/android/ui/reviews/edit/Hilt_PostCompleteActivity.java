/*
 * Base class for PostCompleteActivity that fills in its dependencies once, through
 * generatedComponent() cast to PostCompleteEntryPoint. The listener given this activity in the
 * no-argument constructor runs when the context becomes available.
 */
package com.torlanix.android.ui.reviews.edit;

import com.torlanix.android.ui.common.BaseActivity;

import id.PostCompleteContextListener;
import id.PostCompleteEntryPoint;

public abstract class Hilt_PostCompleteActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_PostCompleteActivity() {
        addOnContextAvailableListener(new PostCompleteContextListener(this));
    }

    /**
     * Only sets the layout id; unlike the other constructor, it adds no listener.
     */
    public Hilt_PostCompleteActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // Checking and setting the flag first makes later calls do nothing.
        if (!injected) {
            injected = true;
            ((PostCompleteEntryPoint)generatedComponent()).inject((PostCompleteActivity)this);
        }
    }
}
