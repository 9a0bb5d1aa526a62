/*
 * Binds a LinearLayout holding a title, an edit-list Button and a RecyclerView, and gives the
 * Button and the list to EditListBindingBase. The public constructor finds the views once with
 * mapBindings. The private one casts them by slot, tags the root with this binding and calls
 * invalidateAll. With no bound variables, executeBindings only resets dirtyFlags to 0, and
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EditListTitleBinding extends EditListBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.textTitle, 1);
        viewIdMap.put(R.id.textEditList, 2);
        viewIdMap.put(R.id.recyclerView, 3);
    }

    public long dirtyFlags = -1L;

    public EditListTitleBinding(View root, DataBindingComponent bindingComponent) {
        // The lookup sits inside the this(...) call because Java allows no statement before a
        // constructor's first call. The 4 slots are the root plus the three mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings, indexed as in viewIdMap
    private EditListTitleBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (Button) bindings[2], (RecyclerView) bindings[3], bindingComponent);
        LinearLayout view0 = (LinearLayout) bindings[0];
        view0.setTag(null);
        TextView view1 = (TextView) bindings[1];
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
