/*
 * Binds a login form laid out under a LinearLayout root. The constructor maps nine id-tagged views
 * into a ten-slot array and passes four buttons, the email and password fields, and the toolbar to
 * ButtonsFormBindingBase. There are no bound expressions, so the lifecycle methods only track
 * whether the invalidation set by invalidateAll has been cleared by executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

public final class LoginBindingImpl extends ButtonsFormBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, from the toolbar at 1 to buttonResetPassword at 9.
        // Slot 0 holds the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        // The text input layouts at slots 2 and 4 come before the EditText views they belong with,
        // at slots 3 and 5.
        sViewsWithIds.put(R.id.textInputLayoutEmail, 2);
        sViewsWithIds.put(R.id.editTextEmail, 3);
        sViewsWithIds.put(R.id.textInputLayoutPassword, 4);
        sViewsWithIds.put(R.id.editTextPassword, 5);
        sViewsWithIds.put(R.id.buttonLogin, 6);
        sViewsWithIds.put(R.id.buttonLoginWithLine, 7);
        sViewsWithIds.put(R.id.buttonWorldId, 8);
        sViewsWithIds.put(R.id.buttonResetPassword, 9);
    }
    
    public LoginBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Ten slots: one root plus the nine ids registered in the static table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order follows the base class: buttonLogin (6), buttonLoginWithLine (7),
        // buttonResetPassword (9, cast as a plain Button), buttonWorldId (8), then email (3),
        // password (5) and toolbar (1).
        super(bindingComponent, view, (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (Button) bindings[9]
            , (MaterialButton) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (Toolbar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding in the dataBinding tag lets later lookups on the root view reuse
        // it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves mDirtyFlags from -1 to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }
    /**
     * Holds -1 until the constructor finishes. After that it is 0x1 while a pass is due and 0 once
     * it has run.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No view here carries a bound value, so clearing the flags is all the pass does.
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
        // Nothing else is consulted, because this binding has no included layouts.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports that nothing changed.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment: repeated calls leave 0x1, not an accumulated mask.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
