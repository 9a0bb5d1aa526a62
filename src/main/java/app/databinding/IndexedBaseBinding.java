package app.databinding;

import android.view.View;

import binding.ItemView;

/**
 * Base class that only passes its arguments up to ItemView.
 */
public abstract class IndexedBaseBinding extends ItemView {

    /**
     * Unlike its siblings, the caller sets the local field count.
     */
    public IndexedBaseBinding(int localFieldCount, View bindingRoot, Object component
                    ) {
        super(localFieldCount, bindingRoot, component
        );
    }

}
