package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R.ViewIds;

import bindingres.BindingTags;
import databinding.DataBindingComponent;
import databinding.ItemView;

/**
 * Binds one linked-account row; slot 0 is the root, and slots 1 to 4 come from viewIdMap.
 */
public final class LinkAccountItemBinding extends LinkAccountBinding {

    /**
     * The slot numbers here must match the casts in the private constructor.
     */
    public static final SparseIntArray viewIdMap;
    
    /**
     * Starts at -1 so the binding counts as pending until the first rebind.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.imageView, 1);
        viewIdMap.put(ViewIds.textName, 2);
        viewIdMap.put(ViewIds.buttonLink, 3);
        viewIdMap.put(ViewIds.buttonUnlink, 4);
    }

    public LinkAccountItemBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots: the root plus four mapped views.
        this(view, bindingComponent, ItemView.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private LinkAccountItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the link button in slot 3 and the unlink button in slot 4 before
        // the image and the name.
        super(bindingComponent, view, (MaterialButton) bindings[3],
            (MaterialButton) bindings[4], (ImageView) bindings[1],
            (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets a later lookup on this root return this binding.
        view.setTag(BindingTags.dataBinding, this);
        executeBindings();
    }
    
    @Override
    public final void invalidateAll() {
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
    public final void executeBindings() {
        synchronized (this) {
            // Marks one pending rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
