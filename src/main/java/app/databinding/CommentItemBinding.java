/*
 * Binds a comment item layout with a title, a subtitle, a list and a touch detector view. The
 * public constructor has mapBindings walk the view tree into a 5-slot array placed by viewIdMap,
 * and the private one hands slots 1 to 4 to the RecyclerHeaderBinding fields. No variables are
 * bound, so executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CommentItemBinding extends RecyclerHeaderBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is kept for the root LinearLayout, so
     * the ids take slots 1 to 4.
     */
    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.textTitle, 1);
        viewIdMap.put(R.id.textSubtitle, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.viewTouchDetector, 4);
    }

    public CommentItemBinding(View view, DataBindingComponent bindingComponent) {
        // The count 5 is the highest slot in viewIdMap plus one, so every cast in the private
        // constructor indexes inside the array.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private CommentItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[1],
            (View) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this instance so a later binding lookup on the same view finds this
        // object instead of binding the layout again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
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
