/*
 * Binds a report form rooted in a LinearLayout: a toolbar, a radio group of four reason buttons, a
 * free-text field for other reasons and a submit button, all passed to SearchFormBinding. The
 * public constructor gets nine slots from one mapBindings call, with slot 0 as the root and slots
 * 1 to 8 as the mapped ids. The private one casts them, clears the root's plain tag, attaches this
 * binding and calls invalidateAll. The form's values are not bound here; executeBindings only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ReportReasonsBinding extends SearchFormBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.radioGroup, 2);
        viewIdMap.put(R.id.buttonReason0, 3);
        viewIdMap.put(R.id.buttonReason1, 4);
        viewIdMap.put(R.id.buttonReason2, 5);
        viewIdMap.put(R.id.buttonReason3, 6);
        viewIdMap.put(R.id.editTextOtherReasons, 7);
        viewIdMap.put(R.id.buttonSubmit, 8);
    }

    /**
     * Starts at -1, so the binding reads as pending before invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ReportReasonsBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings, indexed as in viewIdMap
    private ReportReasonsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base order differs from slot order: the four radio buttons (3 to 6), then submit
        // (8), the text field (7), the group (2) and finally the toolbar (1).
        super(bindingComponent, root, (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioButton) bindings[6], (MaterialButton) bindings[8], (EditText) bindings[7], (RadioGroup) bindings[2], (Toolbar) bindings[1]);
        LinearLayout view0 = (LinearLayout) bindings[0];
        view0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
