/*
 * Base class for ReviewsContainerActivity whose injection goes through
 * ReviewsContainerInjector.injectContainerActivity on the cast generatedComponent(). The
 * no-argument constructor registers a callback given this activity, which runs when the context
 * becomes available.
 */
package com.torlanix.android.ui.reviews.index;

import com.torlanix.android.ui.common.BaseActivity;

import app.reviews2.ContainerActivityCallback;
import app.reviews2.ReviewsContainerInjector;

public abstract class Hilt_ReviewsContainerActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ReviewsContainerActivity() {
        addOnContextAvailableListener(new ContainerActivityCallback(this));
    }

    /**
     * Takes a layout id for BaseActivity and registers no callback.
     */
    public Hilt_ReviewsContainerActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // The flag is set before the injector runs, so calls made during or after injection are
        // ignored.
        if (!injected) {
            injected = true;
            ((ReviewsContainerInjector)generatedComponent()).injectContainerActivity((ReviewsContainerActivity)this);
        }
    }
}
