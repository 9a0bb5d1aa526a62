/*
 * Injects a HashtagsEditActivity through its component. The no-argument constructor registers a
 * HashtagsEditSetup, built from this activity, as a context-available listener, and inject()
 * passes the activity to injectHashtagsEditActivity.
 */
package com.torlanix.android.ui.hashtags.edit;

import com.torlanix.android.ui.common.BaseActivity;

import hashtags.HashtagsEditInjector;
import app.ui.hashtags.HashtagsEditSetup;

public abstract class Hilt_HashtagsEditActivity extends BaseActivity {
    public boolean injected;

    public Hilt_HashtagsEditActivity() {
        injected = false;
        addOnContextAvailableListener(new HashtagsEditSetup(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so a second call returns at once.
        if (!injected) {
            injected = true;
            ((HashtagsEditInjector) generatedComponent()).injectHashtagsEditActivity((HashtagsEditActivity) this);
        }
    }

    public Hilt_HashtagsEditActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

}
