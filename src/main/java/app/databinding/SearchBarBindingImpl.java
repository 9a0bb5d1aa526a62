/*
 * Concrete binding for a search bar whose root is a FrameLayout. The constructor maps the back
 * button and text field into a three-slot array and passes both to SearchBarBinding. No expression
 * is bound, so mDirtyFlags only changes from 0x1, set by invalidateAll, to 0, cleared by
 * executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.torlanix.android.R;

public final class SearchBarBindingImpl extends SearchBarBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the two ids take slots 1 and 2 and the array needs three slots.
        sViewsWithIds.put(R.id.buttonBack, 1);
        sViewsWithIds.put(R.id.editText, 2);
    }
    
    public SearchBarBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private SearchBarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The back button comes from slot 1 and the EditText from slot 2, matching the id table
        // above.
        super(bindingComponent, view, (ImageButton) bindings[1]
            , (EditText) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root view with this binding lets a lookup on it return this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initializer's -1 with 0x1 and requests the first rebind.
        invalidateAll();
    }
    /**
     * -1 during construction, then 0 or 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // With nothing bound, clearing the flags is the entire pass.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only the flags matter, because no nested bindings are held.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is handled.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, so the value stays at exactly 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
