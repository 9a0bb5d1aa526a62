/*
 * Forwards a caller-chosen count of observable fields, the root view and the component unchanged
 * to ViewDataBinding, and holds no views itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IndexedBaseBinding extends ViewDataBinding {

    public IndexedBaseBinding(int localFieldCount, View bindingRoot, Object component
                    ) {
        super(localFieldCount, bindingRoot, component
        );
    }

}
