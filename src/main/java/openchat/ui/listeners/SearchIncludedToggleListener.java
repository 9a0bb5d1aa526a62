/*
 * Click listener that toggles the search-included check box found on the host, so a click on
 * whichever view it is set on flips that box; the found view must be a CheckBox.
 */
package openchat.ui.listeners;

import android.view.View;
import android.widget.CheckBox;

public final class SearchIncludedToggleListener implements View.OnClickListener {
    public final SearchHost host;

    public SearchIncludedToggleListener(SearchHost searchHost) {
        this.host = searchHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((CheckBox) host.findViewById(com.linecorp.linesdk.R.id.searchIncludedCheckBox)).toggle();
    }
}
