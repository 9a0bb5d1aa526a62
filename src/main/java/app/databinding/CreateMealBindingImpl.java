/*
 * Binds a form layout with a LinearLayout root. The constructor maps seven id-tagged views into an
 * eight-slot array and passes the name field, three checkboxes, a container and the toolbar to
 * FormBindingBase. No expressions are bound, so the methods below only move mDirtyFlags between
 * 0x1, set by invalidateAll, and 0, set by executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.torlanix.android.R;

public final class CreateMealBindingImpl extends FormBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the ids use slots 1 to 7, and 8 is the array size given
        // to mapBindings.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textName, 3);
        sViewsWithIds.put(R.id.checkBoxMorning, 4);
        sViewsWithIds.put(R.id.checkBoxLunch, 5);
        sViewsWithIds.put(R.id.checkBoxDinner, 6);
        sViewsWithIds.put(R.id.containerCreateNew, 7);
    }
    
    public CreateMealBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }
    private CreateMealBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. checkBoxDinner
        // (slot 6) comes first and the toolbar (slot 2) last.
        super(bindingComponent, view, (CheckBox) bindings[6]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[4]
            , (FrameLayout) bindings[7]
            , (EditText) bindings[3]
            , (Toolbar) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups on that view find it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll runs. After
     * that only 0 or 0x1 appear.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the entire pass, because no view in this layout has a
                // bound expression.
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
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as
        // unhandled.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
