/*
 * Search-view query listener that keeps the target list view it was built for.
 */
package app.targetlist;

import androidx.appcompat.widget.SearchView;

import com.linecorp.linesdk.dialog.internal.TargetListWithSearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final TargetListWithSearchView listView;

    public SearchQueryListener(TargetListWithSearchView listView) {
        this.listView = listView;
    }
}
