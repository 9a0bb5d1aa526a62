/*
 * Declares the one call that injects a SearchResultsContainerActivity's members, taking the
 * activity as its target.
 */
package search.markers;

import com.torlanix.android.ui.search.container.SearchResultsContainerActivity;

/**
 * Member-injection entry point for SearchResultsContainerActivity.
 */
public interface SearchResultsEntryPoint {
    void inject(SearchResultsContainerActivity activity);
}
