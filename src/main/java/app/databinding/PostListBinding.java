/*
 * Pulls a RecyclerView, a title, a count text and a plain touch-detector view from a layout whose
 * root is a LinearLayout, and passes them to RecyclerTitleCountBinding. It marks the root with
 * this binding and schedules one rebind. The rebind does nothing beyond clearing the flag, because
 * the layout has no bound variables.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

public final class PostListBinding extends RecyclerTitleCountBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Title 1, count 2, recycler 3, touch detector 4. With the root at slot 0, mapBindings
        // needs five slots.
        sViewsWithIds.put(R.id.textTitle, 1);
        sViewsWithIds.put(R.id.textCount, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.viewTouchDetector, 4);
    }

    public PostListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // bindings holds the layout's views, mapped before the super constructor runs
    private PostListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent expects the recycler, count and title in that order, so the slots go 3, 2, 1.
        // The touch detector is cast only to View, so any view type may stand at that id.
        super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1],
                (View) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // 0x1 replaces the initial -1, and hasPendingBindings reports true until executeBindings
        // zeroes it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
