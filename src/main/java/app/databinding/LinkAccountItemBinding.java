/*
 * Binds an account row layout onto LinkAccountBinding. The public constructor maps the tree into 5
 * slots by viewIdMap, the private one casts each slot to its widget type and passes them in the
 * superclass parameter order. With no bound variables, the binding pass only clears the dirty flag
 * that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinkAccountItemBinding extends LinkAccountBinding {

    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1;

    static {
        // The image takes slot 1, the name 2, and the link and unlink buttons 3 and 4; slot 0 is
        // the root LinearLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView, 1);
        viewIdMap.put(R.id.textName, 2);
        viewIdMap.put(R.id.buttonLink, 3);
        viewIdMap.put(R.id.buttonUnlink, 4);
    }

    public LinkAccountItemBinding(View view, DataBindingComponent bindingComponent) {
        // Size 5 is the top slot 4 plus one.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private LinkAccountItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts follow the LinkAccountBinding constructor, not slot order: link button at 3,
        // unlink button at 4, then image at 1 and name at 2.
        super(bindingComponent, view, (MaterialButton) bindings[3],
            (MaterialButton) bindings[4], (ImageView) bindings[1],
            (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding dirty with a rebind requested, so a binding pass runs after
        // construction.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
