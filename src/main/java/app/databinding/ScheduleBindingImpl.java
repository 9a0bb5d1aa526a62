/*
 * Concrete binding for the schedule layout with a ConstraintLayout root. The constructor maps four
 * ids into a five-slot array and passes only the button and the RecyclerView to ScheduleBinding.
 * There are no bound expressions, so the lifecycle methods only set mDirtyFlags to 0x1 in
 * invalidateAll and clear it to 0 in executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

public final class ScheduleBindingImpl extends ScheduleBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imageLineVertical and imageCircle take slots 1 and 2, so the button and list land in
        // slots 3 and 4.
        sViewsWithIds.put(R.id.imageLineVertical, 1);
        sViewsWithIds.put(R.id.imageCircle, 2);
        sViewsWithIds.put(R.id.buttonDateAndAddress, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    
    public ScheduleBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four ids from the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private ScheduleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The button is read from slot 3 and the RecyclerView from slot 4. The casts must stay in
        // step with the id table.
        super(bindingComponent, view, (MaterialButton) bindings[3]
            , (RecyclerView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root view makes it retrievable from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves mDirtyFlags from -1 to 0x1 and schedules the first pass.
        invalidateAll();
    }
    /**
     * -1 until the constructor's invalidateAll, then only 0 or 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Resetting the flags is the whole pass, because nothing is bound.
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
        // Only this binding's flags count, since it has no child bindings.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never reports a handled change.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment keeps the mask at 0x1 across repeated calls.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
