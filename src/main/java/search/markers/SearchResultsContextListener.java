/*
 * Runs the activity's inject() whenever the listener is dispatched. The activity is fixed at
 * construction, and the context passed to the callback is never read.
 */
package search.markers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.search.container.Hilt_SearchResultsContainerActivity;

/**
 * Runs the activity's injection once its context is available.
 */
public final class SearchResultsContextListener implements OnContextAvailableListener {
    /**
     * The activity whose inject() runs.
     */
    public final Hilt_SearchResultsContainerActivity activity;

    public SearchResultsContextListener(Hilt_SearchResultsContainerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Calls inject() again on every dispatch.
        activity.inject();
    }
}
