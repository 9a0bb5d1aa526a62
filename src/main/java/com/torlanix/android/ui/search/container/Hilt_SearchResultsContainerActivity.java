/*
 * Base class for SearchResultsContainerActivity that injects the activity through
 * SearchResultsEntryPoint, reached by casting generatedComponent(). The no-argument constructor
 * adds a listener, given this activity, that runs when the context becomes available.
 */
package com.torlanix.android.ui.search.container;

import com.torlanix.android.ui.common.BaseActivity;

import search.markers.SearchResultsContextListener;
import search.markers.SearchResultsEntryPoint;

public abstract class Hilt_SearchResultsContainerActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SearchResultsContainerActivity() {
        addOnContextAvailableListener(new SearchResultsContextListener(this));
    }

    /**
     * Passes the layout id to BaseActivity without adding the listener.
     */
    public Hilt_SearchResultsContainerActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void inject() {
        // Only the first call reaches the entry point; the flag is set before injecting, so even a
        // call during injection returns.
        if (!injected) {
            injected = true;
            ((SearchResultsEntryPoint)generatedComponent()).inject((SearchResultsContainerActivity)this);
        }
    }
}
