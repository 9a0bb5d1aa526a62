/*
 * Binds an email sign-in form made of a toolbar, email and password fields in TextInputLayout
 * wrappers, and a save button. The public constructor maps the view tree into 7 slots by
 * viewIdMap, and the private one passes the button, both text fields and the toolbar to
 * EditToolbarBinding in that parameter order. With no bound variables, executeBindings only resets
 * the dirty state that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmailSignInBinding extends EditToolbarBinding {

    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1;

    static {
        // Slot numbers here are the indexes the private constructor casts; for example
        // editTextEmail takes slot 3 and is read back as bindings[3].
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.textInputLayoutEmail, 2);
        viewIdMap.put(R.id.editTextEmail, 3);
        viewIdMap.put(R.id.textInputLayoutPassword, 4);
        viewIdMap.put(R.id.editTextPassword, 5);
        viewIdMap.put(R.id.buttonSave, 6);
    }

    public EmailSignInBinding(View view, DataBindingComponent bindingComponent) {
        // Array size 7 is the top slot 6 plus one, since slot 0 holds the root LinearLayout.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private EmailSignInBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the EditToolbarBinding parameter order, not slot order: button at slot
        // 6 first, then email at 3, password at 5 and toolbar at 1.
        super(bindingComponent, view, (Button) bindings[6],
            (EditText) bindings[3], (EditText) bindings[5],
            (Toolbar) bindings[1]);
        TextInputLayout textInputLayoutEmail = (TextInputLayout) bindings[2];
        TextInputLayout textInputLayoutPassword = (TextInputLayout) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ends construction dirty with a rebind requested, so a binding pass follows before
        // hasPendingBindings can report false.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so a pass only resets the flag that
            // hasPendingBindings reads.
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
